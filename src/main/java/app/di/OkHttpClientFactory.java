/*
 * Builds the OkHttpClient binding from three inputs resolved through providers: a client builder,
 * the plain interceptor list and the network interceptor list. get() resolves them and hands all
 * three to NetworkModule.provideOkHttpClient, whose result must not be null. The static
 * provideOkHttpClient performs the same step for callers that already hold the three values.
 */
package app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  public final NetworkModule module;

  public final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  public final Provider<List<Interceptor>> interceptorsProvider;

  /**
   * Has the same type as interceptorsProvider, so only argument position at create() and in the
   * constructor keeps the two lists from being swapped.
   */
  public final Provider<List<Interceptor>> networkInterceptorsProvider;

  public OkHttpClientFactory(NetworkModule module,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<List<Interceptor>> interceptorsProvider,
      Provider<List<Interceptor>> networkInterceptorsProvider) {
    this.module = module;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.interceptorsProvider = interceptorsProvider;
    this.networkInterceptorsProvider = networkInterceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so on each call the builder provider runs before
    // both interceptor providers, and a failure in one stops the ones after it.
    return provideOkHttpClient(module, okHttpClientBuilderProvider.get(), interceptorsProvider.get(), networkInterceptorsProvider.get());
  }

  public static OkHttpClientFactory create(NetworkModule module,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<List<Interceptor>> interceptorsProvider,
      Provider<List<Interceptor>> networkInterceptorsProvider) {
    return new OkHttpClientFactory(module, okHttpClientBuilderProvider, interceptorsProvider, networkInterceptorsProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance,
      OkHttpClient.Builder okHttpClient, List<Interceptor> interceptors,
      List<Interceptor> networkInterceptors) {
    // Throws NullPointerException if the module returns null for the assembled client.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(okHttpClient, interceptors, networkInterceptors));
  }
}
