// Stand-in for the LoadSir library (not served): only the members the app calls.
package com.kingja.loadsir.core

import com.kingja.loadsir.callback.Callback

/** A set of page states; [register] wraps a page's content so the states can replace it. */
class LoadSir private constructor(builder: Builder) {
    private val callbacks: List<Callback> = builder.callbacks.toList()
    private val defaultCallback: Class<out Callback>? = builder.defaultCallback

    /** Each registration gets its own copy of every state, so pages never share a state's view. */
    fun register(target: Any, onReloadListener: Callback.OnReloadListener): LoadService =
        LoadService(target, callbacks.map(::copyOf), onReloadListener).apply { defaultCallback?.let { showCallback(it) } }

    private fun copyOf(callback: Callback): Callback =
        runCatching { callback.javaClass.getDeclaredConstructor().apply { isAccessible = true }.newInstance() }
            .getOrDefault(callback)

    class Builder {
        internal val callbacks = mutableListOf<Callback>()
        internal var defaultCallback: Class<out Callback>? = null

        fun addCallback(callback: Callback) = apply { callbacks.add(callback) }
        fun setDefaultCallback(callback: Class<out Callback>) = apply { defaultCallback = callback }
        fun build() = LoadSir(this)

        /** Makes this set the one [getDefault] returns. */
        fun commit() {
            default = build()
        }
    }

    companion object {
        private var default: LoadSir? = null

        @JvmStatic
        fun beginBuilder() = Builder()

        @JvmStatic
        fun getDefault(): LoadSir = default ?: Builder().build().also { default = it }
    }
}
