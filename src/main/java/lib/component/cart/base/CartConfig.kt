/*
 * Hooks the cart component into the app's set-up. Of its four hooks, only registerComponents does
 * anything: it registers CartService with the AppContext. The cart models obtain that same service
 * class through obtainRetrofitService.
 */
package lib.component.cart.base

import android.app.Application
import android.content.Context
import app.di.ConfigModule2
import java.util.ArrayList
import lib.base.common.base.CommonApplicationLike
import lib.base.common.integration.AppContext
import lib.base.common.integration.ConfigModule
import lib.component.cart.api.CartService

/**
 * The cart component's part of the set-up: it registers the cart API service.
 */
class CartConfig : ConfigModule {
    /**
     * Left empty: the cart adds no options here, and it adds no lifecycles in the next two hooks
     * either.
     */
    override fun applyOptions(context: Context, builder: ConfigModule2.Builder) {
    }

    override fun injectAppLifecycle(context: Context, lifecycles: ArrayList<CommonApplicationLike.Lifecycle>) {
    }

    override fun injectActivityLifecycle(context: Context, lifecycles: ArrayList<Application.ActivityLifecycleCallbacks>) {
    }

    override fun registerComponents(context: Context, repositoryManager: AppContext) {
        repositoryManager.registerService(CartService::class.java)
    }
}
