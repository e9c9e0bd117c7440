/*
 * Plugs the goods component into the app's module configuration: the options, app-lifecycle and
 * activity-lifecycle hooks add nothing, and registerComponents registers GoodsService and
 * CouponService with the AppContext it receives.
 */
package lib.component.goods.base

import android.app.Application
import android.content.Context

import lib.base.common.integration.AppContext

import java.util.ArrayList

import app.di.ConfigModule2

import lib.base.common.base.CommonApplicationLike
import lib.base.common.integration.ConfigModule
import lib.component.goods.api.CouponService
import lib.component.goods.api.GoodsService

/**
 *  <pre>
 *  @Des: 商品组件配置
 *  </pre>
 */
class GoodsConfig : ConfigModule {

    override fun applyOptions(context: Context, builder: ConfigModule2.Builder) {

    }

    override fun injectAppLifecycle(context: Context, lifecycles: ArrayList<CommonApplicationLike.Lifecycle>) {
    }

    override fun injectActivityLifecycle(context: Context, lifecycles: ArrayList<Application.ActivityLifecycleCallbacks>) {
    }

    /**
     * Only these two service classes are registered; any other goods service must be added here
     * too.
     */
    override fun registerComponents(context: Context, repositoryManager: AppContext) {
        repositoryManager.registerService(GoodsService::class.java)

        repositoryManager.registerService(CouponService::class.java)
    }
}
