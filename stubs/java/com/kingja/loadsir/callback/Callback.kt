// Stand-in for the LoadSir library (not served): only the members the app calls.
package com.kingja.loadsir.callback

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * One page state (loading, error, empty...): a layout shown in place of the page's content.
 * Subclasses give the layout in [onCreateView]; a tap on it reloads unless [onReloadEvent] takes it.
 */
abstract class Callback {
    private var rootView: View? = null

    protected abstract fun onCreateView(): Int

    /** Return true to handle the tap here instead of reloading. */
    protected open fun onReloadEvent(context: Context?, view: View?): Boolean = false

    /** Runs when this state is shown. */
    open fun onAttach(context: Context?, view: View?) {}

    /** Runs when another state replaces this one. */
    open fun onDetach() {}

    fun getRootView(): View? = rootView

    internal fun obtainView(parent: ViewGroup, listener: OnReloadListener): View =
        rootView ?: LayoutInflater.from(parent.context).inflate(onCreateView(), parent, false).also { view ->
            view.setOnClickListener { if (!onReloadEvent(view.context, view)) listener.onReload(view) }
            rootView = view
        }

    fun interface OnReloadListener {
        fun onReload(v: View?)
    }
}
