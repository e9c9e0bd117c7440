package lib.base.common.di.component

import app.di.AppModule
import app.di.ConfigModule2
import app.di.ImageLoaderModule
import app.di.NetworkModule
import com.google.gson.Gson
import dagger.Component
import javax.inject.Singleton
import lib.base.common.imageloader.ImageLoader
import lib.base.common.integration.AppContext
import lib.base.common.integration.AppManager

/**
 * The app-wide graph. Screen components depend on it and read appContext() for their models.
 * appContext() and repositoryManager() give the same repository manager.
 */
@Singleton
@Component(modules = [AppModule::class, ConfigModule2::class, NetworkModule::class, ImageLoaderModule::class])
interface AppComponent {
    fun appContext(): AppContext

    fun repositoryManager(): AppContext

    fun imageLoader(): ImageLoader

    fun gson(): Gson

    fun appManager(): AppManager
}
