/*
 * Produces the cache directory File by asking the Application provider for the Application and
 * passing it to ConfigModule2.provideCacheFile, then checking the result against null.
 */
package app.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.io.File;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CacheFileFactory implements Factory<File> {
  public final ConfigModule2 module;

  public final Provider<Application> applicationProvider;

  public CacheFileFactory(ConfigModule2 module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public File get() {
    // The Application provider is queried on every get() call; the singleton scope recorded in the
    // annotations is not applied inside this class.
    return provideCacheFile(module, applicationProvider.get());
  }

  public static CacheFileFactory create(ConfigModule2 module,
      Provider<Application> applicationProvider) {
    return new CacheFileFactory(module, applicationProvider);
  }

  /**
   * Fails with NullPointerException only when no cache file was set on the module and the
   * FileUtils fallback returns null.
   */
  public static File provideCacheFile(ConfigModule2 instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideCacheFile(application));
  }
}
