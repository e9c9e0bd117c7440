// Stand-in for the LoadSir library (not served): only the members the app calls.
package com.kingja.loadsir.core

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback

/**
 * Puts a frame where the target's content was (an Activity's content view, or a View in its parent)
 * and shows in it either that content or one state's layout.
 */
class LoadService internal constructor(
    target: Any,
    callbacks: List<Callback>,
    private val onReloadListener: Callback.OnReloadListener,
) {
    private val callbacks = callbacks.associateBy { it.javaClass }
    private val content: View
    val loadLayout: FrameLayout
    private var current: Class<out Callback> = SuccessCallback::class.java

    init {
        content = when (target) {
            is Activity -> (target.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0)
            is View -> target
            else -> throw IllegalArgumentException("LoadSir registers an Activity or a View, not $target")
        }
        val parent = content.parent as ViewGroup
        val index = parent.indexOfChild(content)
        val params = content.layoutParams
        parent.removeView(content)
        loadLayout = FrameLayout(content.context)
        loadLayout.addView(content, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        parent.addView(loadLayout, index, params)
    }

    fun showSuccess() = showCallback(SuccessCallback::class.java)

    /**
     * Views change on the calling thread here; LoadSir's layout instead posts the change to the
     * main thread when it is called from another thread.
     */
    fun showCallback(callback: Class<out Callback>) {
        if (callback != SuccessCallback::class.java && callback !in callbacks) {
            throw IllegalArgumentException("${callback.simpleName} was not added to this LoadSir")
        }
        callbacks[current]?.onDetach()
        for (i in loadLayout.childCount - 1 downTo 1) loadLayout.removeViewAt(i)
        current = callback
        val state = callbacks[callback]
        if (state == null || callback == SuccessCallback::class.java) {
            content.visibility = View.VISIBLE
            return
        }
        content.visibility = View.INVISIBLE
        val view = state.obtainView(loadLayout, onReloadListener)
        (view.parent as? ViewGroup)?.removeView(view)
        loadLayout.addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        state.onAttach(view.context, view)
    }

    fun getCurrentCallback(): Class<out Callback> = current
}
