// Stand-in for the XPopup library (not served): only the members the app calls.
package com.lxj.xpopup.core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.math.min

/**
 * A popup shown over its activity: a full-window shade (added to the decor view) holding the
 * content inflated from [getImplLayoutId]. A tap on the shade or the back key closes it, as the
 * options allow.
 */
abstract class BasePopupView(context: Context) : FrameLayout(context) {
    var popupInfo = PopupInfo()
    protected var isCreated = false
    protected val popupContentView: FrameLayout = ContentFrame(context)
    private var hostObserved = false

    init {
        popupContentView.isClickable = true
        setOnClickListener { if (popupInfo.isDismissOnTouchOutside) dismiss() }
        isFocusableInTouchMode = true
    }

    /** The back key closes the popup if the options allow; it never reaches the activity while shown. */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode != KeyEvent.KEYCODE_BACK) return super.dispatchKeyEvent(event)
        if (event.action == KeyEvent.ACTION_UP && popupInfo.isDismissOnBackPressed) dismiss()
        return true
    }

    protected abstract fun getImplLayoutId(): Int

    /** Runs once the content is inflated, before the first show (and again after a destroy). */
    protected open fun onCreate() {}

    /** 0 means no limit. */
    protected open fun getMaxWidth(): Int = 0

    protected open fun getMaxHeight(): Int = 0

    protected open fun createContentParams() =
        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)

    /** True while the popup is on screen. */
    val isShow: Boolean get() = parent != null

    open fun show(): BasePopupView {
        if (parent != null) return this
        val activity = findActivity(context) ?: return this
        if (!isCreated) {
            if (popupContentView.parent == null) addView(popupContentView, createContentParams())
            LayoutInflater.from(context).inflate(getImplLayoutId(), popupContentView, true)
            isCreated = true
            onCreate()
        }
        if (!hostObserved && activity is LifecycleOwner) {
            hostObserved = true
            activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    (parent as? ViewGroup)?.removeView(this)
                    destroy()
                }
            })
        }
        setBackgroundColor(if (popupInfo.hasShadowBg) SHADOW_COLOR else Color.TRANSPARENT)
        popupInfo.xPopupCallback?.beforeShow(this)
        (activity.window.decorView as ViewGroup).addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        requestFocus()
        return this
    }

    open fun dismiss() {
        val host = parent as? ViewGroup ?: return
        host.removeView(this)
        doAfterDismiss()
    }

    protected open fun doAfterDismiss() {
        popupInfo.xPopupCallback?.onDismiss(this)
        if (popupInfo.isDestroyOnDismiss) destroy()
    }

    /** Drops the content; a later show inflates it again and runs onCreate again. */
    fun destroy() {
        if (!isCreated) return
        isCreated = false
        onDestroy()
        popupContentView.removeAllViews()
    }

    protected open fun onDestroy() {}

    private fun findActivity(context: Context?): Activity? = when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }

    /** Holds the content and keeps it within getMaxWidth/getMaxHeight. */
    private inner class ContentFrame(context: Context) : FrameLayout(context) {
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            super.onMeasure(limit(widthMeasureSpec, getMaxWidth()), limit(heightMeasureSpec, getMaxHeight()))
        }

        private fun limit(spec: Int, max: Int): Int {
            if (max <= 0) return spec
            val mode = MeasureSpec.getMode(spec)
            val size = if (mode == MeasureSpec.UNSPECIFIED) max else min(MeasureSpec.getSize(spec), max)
            return MeasureSpec.makeMeasureSpec(size, if (mode == MeasureSpec.UNSPECIFIED) MeasureSpec.AT_MOST else mode)
        }
    }

    private companion object {
        const val SHADOW_COLOR = 0x7F000000
    }
}
