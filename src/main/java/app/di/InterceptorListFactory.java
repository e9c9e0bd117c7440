/*
 * Supplies the unqualified interceptor list from ConfigModule2, forwarding get() to a static
 * helper that rejects null.
 */
package app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import okhttp3.Interceptor;

/**
 * Empty qualifier metadata marks this as the plain List<Interceptor>, distinct from the Named
 * network list produced by NetworkInterceptorListFactory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InterceptorListFactory implements Factory<List<Interceptor>> {
  public final ConfigModule2 module;

  public InterceptorListFactory(ConfigModule2 module) {
    this.module = module;
  }

  @Override
  public List<Interceptor> get() {
    return provideInterceptors(module);
  }

  public static InterceptorListFactory create(ConfigModule2 module) {
    return new InterceptorListFactory(module);
  }

  /**
   * Returns the module's list object itself, so anything a caller adds to it is seen by later
   * calls too.
   */
  public static List<Interceptor> provideInterceptors(ConfigModule2 instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInterceptors());
  }
}
