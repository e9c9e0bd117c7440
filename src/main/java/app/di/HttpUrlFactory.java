/*
 * Supplies the base HttpUrl from ConfigModule2, with get() forwarding to a static helper that
 * rejects null.
 */
package app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.HttpUrl;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HttpUrlFactory implements Factory<HttpUrl> {
  public final ConfigModule2 module;

  public HttpUrlFactory(ConfigModule2 module) {
    this.module = module;
  }

  @Override
  public HttpUrl get() {
    return provideHttpUrl(module);
  }

  public static HttpUrlFactory create(ConfigModule2 module) {
    return new HttpUrlFactory(module);
  }

  /**
   * Throws NullPointerException when the module holds a null URL, which build() already prevents,
   * so it arises only for a module made without build() or changed afterwards.
   */
  public static HttpUrl provideHttpUrl(ConfigModule2 instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpUrl());
  }
}
