package lib.base.common.integration

import android.app.Application
import android.content.Context
import app.di.ConfigModule2
import lib.base.common.base.CommonApplicationLike

/**
 * A component's contribution to the app set-up: network options, app and activity lifecycle
 * callbacks, and the services it registers. CommonApplicationLike calls each in turn.
 */
interface ConfigModule {
    fun applyOptions(context: Context, builder: ConfigModule2.Builder)

    fun injectAppLifecycle(context: Context, lifecycles: ArrayList<CommonApplicationLike.Lifecycle>)

    fun injectActivityLifecycle(context: Context, lifecycles: ArrayList<Application.ActivityLifecycleCallbacks>)

    fun registerComponents(context: Context, repositoryManager: AppContext)
}
