package lib.base.common.base

import android.app.Application
import app.di.AppModule
import app.di.ConfigModule2
import lib.base.common.di.component.DaggerAppComponent
import lib.base.common.integration.ConfigModule
import lib.base.common.utils.BaseUtils

/**
 * Does the framework's part of the Application: the Application creates one with the config
 * modules of the app and its components and calls onCreate from its own onCreate.
 *
 * onCreate lets every module set options on one ConfigModule2 builder (the base URL among them),
 * builds the AppComponent, hands it to BaseUtils, then collects and registers the modules'
 * lifecycle callbacks and services.
 */
class CommonApplicationLike(private val application: Application, private val modules: List<ConfigModule>) {

    /** App-wide lifecycle hooks a ConfigModule may add. */
    interface Lifecycle {
        fun onCreate(application: Application)
    }

    private val appLifecycles = ArrayList<Lifecycle>()

    private val activityLifecycles = ArrayList<Application.ActivityLifecycleCallbacks>()

    fun onCreate() {
        val builder = ConfigModule2.builder()
        modules.forEach { it.applyOptions(application, builder) }
        val appComponent = DaggerAppComponent.builder()
            .appModule(AppModule(application))
            .configModule2(builder.build())
            .build()
        BaseUtils.init(application, appComponent)
        // Made now so that it tracks activities from the first one on.
        appComponent.appManager()
        modules.forEach {
            it.injectAppLifecycle(application, appLifecycles)
            it.injectActivityLifecycle(application, activityLifecycles)
            it.registerComponents(application, appComponent.repositoryManager())
        }
        activityLifecycles.forEach { application.registerActivityLifecycleCallbacks(it) }
        appLifecycles.forEach { it.onCreate(application) }
    }
}
