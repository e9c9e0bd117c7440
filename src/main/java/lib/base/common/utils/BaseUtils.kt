package lib.base.common.utils

import android.app.Application
import lib.base.common.di.component.AppComponent

/**
 * Reach to the Application and the app graph from anywhere; the Application hands both over at
 * start through init.
 */
object BaseUtils {
    private lateinit var app: Application

    private lateinit var appComponent: AppComponent

    @JvmStatic
    fun init(application: Application, component: AppComponent) {
        app = application
        appComponent = component
    }

    @JvmStatic
    fun getApp(): Application = app

    @JvmStatic
    fun getAppComponent(): AppComponent = appComponent
}

fun getAppComponent(): AppComponent = BaseUtils.getAppComponent()
