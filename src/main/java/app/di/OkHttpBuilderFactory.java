/*
 * Supplies an OkHttpClient.Builder from NetworkModule; get() needs no other inputs and forwards
 * straight to the module's provideOkHttpClientBuilder.
 */
package app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
  public final NetworkModule module;

  public OkHttpBuilderFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideOkHttpClientBuilder(module);
  }

  public static OkHttpBuilderFactory create(NetworkModule module) {
    return new OkHttpBuilderFactory(module);
  }

  /**
   * No Builder is kept here, so each call returns whatever the module produces for that call,
   * after the null check.
   */
  public static OkHttpClient.Builder provideOkHttpClientBuilder(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClientBuilder());
  }
}
