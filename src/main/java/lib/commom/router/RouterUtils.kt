package lib.commom.router

import android.app.Activity
import android.app.Application
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import java.io.DataInputStream

/**
 * The app's routes over ARouter. Every class of the app that carries a @Route is registered here
 * from one list at start (no annotation processor builds ARouter's route tables).
 */
class RouterUtils private constructor() {

    /** Router services by their interface, to the path of the class that implements it. */
    private val services = HashMap<Class<*>, String>()

    fun init(app: Application, routes: List<Class<*>>) {
        LogisticsCenter.addRouteGroupDynamic("arouter",
            Class.forName("com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$arouter").getConstructor().newInstance() as IRouteGroup)
        routes.groupBy { path(it).split('/')[1] }.forEach { (group, classes) ->
            LogisticsCenter.addRouteGroupDynamic(group) { atlas ->
                classes.forEach { c -> atlas[path(c)] = RouteMeta.build(type(c), c, path(c), group, -1, Int.MIN_VALUE) }
            }
        }
        routes.filter { IProvider::class.java.isAssignableFrom(it) }.forEach { c ->
            c.interfaces.forEach { services[it] = path(c) }
        }
        ARouter.init(app)
    }

    fun build(path: String): Postcard = ARouter.getInstance().build(path)

    /** The router service that implements the given interface, or null when none is registered. */
    @Suppress("UNCHECKED_CAST")
    fun <T> navigation(service: Class<out T>): T = services[service]?.let { build(it).navigation() } as T

    /**
     * The path of the class's @Route. ARouter keeps that annotation in the class file only (CLASS
     * retention: no runtime reflection), so it is read from the class file's annotations.
     */
    private fun path(c: Class<*>): String = paths.getOrPut(c) {
        val file = c.classLoader!!.getResourceAsStream(c.name.replace('.', '/') + ".class")
            ?: throw IllegalArgumentException("no class file for ${c.name}")
        DataInputStream(file.buffered()).use { routePath(it) } ?: throw IllegalArgumentException("${c.name} has no @Route")
    }

    private val paths = HashMap<Class<*>, String>()

    private fun type(c: Class<*>): RouteType = when {
        Activity::class.java.isAssignableFrom(c) -> RouteType.ACTIVITY
        Fragment::class.java.isAssignableFrom(c) -> RouteType.FRAGMENT
        else -> RouteType.PROVIDER
    }

    private fun routePath(input: DataInputStream): String? = with(input) {
        skipBytes(8)
        val utf8 = HashMap<Int, String>()
        var i = 1
        val count = readUnsignedShort()
        while (i < count) {
            when (val tag = readUnsignedByte()) {
                1 -> utf8[i] = readUTF()
                3, 4, 9, 10, 11, 12, 17, 18 -> skipBytes(4)
                5, 6 -> { skipBytes(8); i++ }
                7, 8, 16, 19, 20 -> skipBytes(2)
                15 -> skipBytes(3)
                else -> throw IllegalStateException("constant tag $tag")
            }
            i++
        }
        skipBytes(6)
        skipBytes(2 * readUnsignedShort())
        repeat(2) { repeat(readUnsignedShort()) { skipBytes(6); skipAttributes(this) } }
        var path: String? = null
        repeat(readUnsignedShort()) {
            val name = utf8[readUnsignedShort()]
            val length = readInt()
            if (name == "RuntimeInvisibleAnnotations" || name == "RuntimeVisibleAnnotations") {
                repeat(readUnsignedShort()) { annotation(this, utf8)?.let { path = it } }
            } else skipBytes(length)
        }
        path
    }

    private fun skipAttributes(input: DataInputStream) = repeat(input.readUnsignedShort()) {
        input.skipBytes(2)
        input.skipBytes(input.readInt())
    }

    /** Reads one annotation; the path when it is a @Route. */
    private fun annotation(input: DataInputStream, utf8: Map<Int, String>): String? {
        val isRoute = utf8[input.readUnsignedShort()] == "L" + Route::class.java.name.replace('.', '/') + ";"
        var path: String? = null
        repeat(input.readUnsignedShort()) {
            val name = utf8[input.readUnsignedShort()]
            val value = elementValue(input, utf8)
            if (isRoute && name == "path") path = value
        }
        return path
    }

    /** Reads one annotation element value; a string constant's text, else null. */
    private fun elementValue(input: DataInputStream, utf8: Map<Int, String>): String? {
        when (input.readUnsignedByte().toChar()) {
            's' -> return utf8[input.readUnsignedShort()]
            'e' -> input.skipBytes(4)
            '@' -> annotation(input, utf8)
            '[' -> repeat(input.readUnsignedShort()) { elementValue(input, utf8) }
            else -> input.skipBytes(2)
        }
        return null
    }

    companion object {
        @get:JvmName("sharedInstance")
        val instance: RouterUtils by lazy { RouterUtils() }

        @JvmStatic
        fun getInstance(): RouterUtils = instance
    }
}
