/*
 * Produces the Retrofit binding by resolving a Retrofit.Builder, an OkHttpClient and a base
 * HttpUrl from their providers and passing them to NetworkModule.provideRetrofit. Each get() call
 * resolves all three again before the module is invoked, and a null result from the module becomes
 * a NullPointerException.
 */
package app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RetrofitFactory implements Factory<Retrofit> {
  public final NetworkModule module;

  public final Provider<Retrofit.Builder> builderProvider;

  public final Provider<OkHttpClient> clientProvider;

  public final Provider<HttpUrl> httpUrlProvider;

  public RetrofitFactory(NetworkModule module, Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider, Provider<HttpUrl> httpUrlProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
    this.httpUrlProvider = httpUrlProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments resolve left to right, builder, then client, then URL, so an exception from an
    // earlier provider keeps the later ones from running.
    return provideRetrofit(module, builderProvider.get(), clientProvider.get(), httpUrlProvider.get());
  }

  public static RetrofitFactory create(NetworkModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider,
      Provider<HttpUrl> httpUrlProvider) {
    return new RetrofitFactory(module, builderProvider, clientProvider, httpUrlProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, Retrofit.Builder builder,
      OkHttpClient client, HttpUrl httpUrl) {
    // The static form lets callers that already hold builder, client and URL get the same checked
    // result without providers.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(builder, client, httpUrl));
  }
}
