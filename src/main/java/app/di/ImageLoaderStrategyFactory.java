/*
 * Supplies BaseImageLoaderStrategy by pulling a GlideImageLoaderStrategy from its provider and
 * handing it to ImageLoaderModule, which returns it under the base type. get() and the static
 * provideImageLoaderStrategy share one path, the static form taking a strategy that has already
 * been resolved.
 */
package app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import lib.base.common.imageloader.BaseImageLoaderStrategy;
import lib.base.common.imageloader.glide.GlideImageLoaderStrategy;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ImageLoaderStrategyFactory implements Factory<BaseImageLoaderStrategy> {
  public final ImageLoaderModule module;

  public final Provider<GlideImageLoaderStrategy> glideStrategyProvider;

  public ImageLoaderStrategyFactory(ImageLoaderModule module,
      Provider<GlideImageLoaderStrategy> glideStrategyProvider) {
    this.module = module;
    this.glideStrategyProvider = glideStrategyProvider;
  }

  @Override
  public BaseImageLoaderStrategy get() {
    // The Glide provider is asked on every call; whether it returns a fresh or shared instance
    // depends on that provider, not on this class.
    return provideImageLoaderStrategy(module, glideStrategyProvider.get());
  }

  public static ImageLoaderStrategyFactory create(ImageLoaderModule module,
      Provider<GlideImageLoaderStrategy> glideStrategyProvider) {
    return new ImageLoaderStrategyFactory(module, glideStrategyProvider);
  }

  public static BaseImageLoaderStrategy provideImageLoaderStrategy(ImageLoaderModule instance,
      GlideImageLoaderStrategy glideImageLoaderStrategy) {
    // A null strategy from the provider passes unchanged through the module and is rejected here
    // with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideImageLoaderStrategy(glideImageLoaderStrategy));
  }
}
