/*
 * Supplies the network interceptor list from ConfigModule2, forwarding get() to a static helper
 * that rejects null.
 */
package app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import okhttp3.Interceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkInterceptorListFactory implements Factory<List<Interceptor>> {
  public final ConfigModule2 module;

  public NetworkInterceptorListFactory(ConfigModule2 module) {
    this.module = module;
  }

  @Override
  public List<Interceptor> get() {
    return provideNetworkInterceptors(module);
  }

  public static NetworkInterceptorListFactory create(ConfigModule2 module) {
    return new NetworkInterceptorListFactory(module);
  }

  /**
   * Returns the list that addNetworkInterceptor filled on the Builder; an untouched Builder gives
   * an empty list.
   */
  public static List<Interceptor> provideNetworkInterceptors(ConfigModule2 instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkInterceptors());
  }
}
