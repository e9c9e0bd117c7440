/*
 * Supplies the ErrorHandler binding by delegating get() through a static helper to
 * ConfigModule2.provideErrorHandler.
 */
package app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import lib.base.common.http.ErrorHandler;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ErrorHandlerFactory implements Factory<ErrorHandler> {
  public final ConfigModule2 module;

  public ErrorHandlerFactory(ConfigModule2 module) {
    this.module = module;
  }

  @Override
  public ErrorHandler get() {
    return provideErrorHandler(module);
  }

  public static ErrorHandlerFactory create(ConfigModule2 module) {
    return new ErrorHandlerFactory(module);
  }

  /**
   * The null check does not fire for a handler that was never set, because the module substitutes
   * ErrorHandler.DEFAULT before returning.
   */
  public static ErrorHandler provideErrorHandler(ConfigModule2 instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideErrorHandler());
  }
}
