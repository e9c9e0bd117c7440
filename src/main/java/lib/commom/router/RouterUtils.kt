package lib.commom.router

import android.app.Activity
import android.app.Application
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The app's routes over ARouter. The app's route table (path to class) is registered here at
 * start: no annotation processor builds ARouter's route tables.
 */
class RouterUtils private constructor() {

    /** Router services by their interface, to the path of the class that implements it. */
    private val services = HashMap<Class<*>, String>()

    fun init(app: Application, routes: Map<String, Class<*>>) {
        LogisticsCenter.addRouteGroupDynamic("arouter",
            Class.forName("com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$arouter").getConstructor().newInstance() as IRouteGroup)
        routes.entries.groupBy { it.key.split('/')[1] }.forEach { (group, entries) ->
            LogisticsCenter.addRouteGroupDynamic(group) { atlas ->
                entries.forEach { (path, c) -> atlas[path] = RouteMeta.build(type(c), c, path, group, -1, Int.MIN_VALUE) }
            }
        }
        routes.filter { IProvider::class.java.isAssignableFrom(it.value) }.forEach { (path, c) ->
            c.interfaces.forEach { services[it] = path }
        }
        ARouter.init(app)
    }

    fun build(path: String): Postcard = ARouter.getInstance().build(path)

    /** The router service that implements the given interface, or null when none is registered. */
    @Suppress("UNCHECKED_CAST")
    fun <T> navigation(service: Class<out T>): T = services[service]?.let { build(it).navigation() } as T

    private fun type(c: Class<*>): RouteType = when {
        Activity::class.java.isAssignableFrom(c) -> RouteType.ACTIVITY
        Fragment::class.java.isAssignableFrom(c) -> RouteType.FRAGMENT
        else -> RouteType.PROVIDER
    }

    companion object {
        @get:JvmName("sharedInstance")
        val instance: RouterUtils by lazy { RouterUtils() }

        @JvmStatic
        fun getInstance(): RouterUtils = instance
    }
}
