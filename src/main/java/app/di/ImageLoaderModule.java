/*
 * Binds GlideImageLoaderStrategy as the implementation Dagger hands out for
 * BaseImageLoaderStrategy.
 */
package app.di;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import lib.base.common.imageloader.BaseImageLoaderStrategy;
import lib.base.common.imageloader.glide.GlideImageLoaderStrategy;

@Module
public class ImageLoaderModule {
    @Provides
    @Singleton
    public BaseImageLoaderStrategy provideImageLoaderStrategy(GlideImageLoaderStrategy glideImageLoaderStrategy) {
        return glideImageLoaderStrategy;
    }
}
