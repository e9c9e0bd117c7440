package lib.base.common.base

import android.content.ContextWrapper
import io.reactivex.subscribers.ResourceSubscriber
import lib.base.common.base.mvp.IView
import lib.base.common.utils.LogUtils

/**
 * Subscriber for the app's Flowables. The owner is the screen (an IView) or a Context; a context
 * whose activity is an IView reports there as well. onError logs and shows the error message on
 * that view; subclasses that call super.onError get this reporting, the others replace it.
 *
 * One parameter of type Any? takes the view, a context, an activity that is both, or null.
 */
abstract class CommonSubscriber<T>(owner: Any?) : ResourceSubscriber<T>() {

    private val reportView: IView? = owner as? IView ?: (owner as? ContextWrapper)?.let(::findView)

    override fun onError(e: Throwable) {
        LogUtils.e("CommonSubscriber onError: $e")
        reportView?.showError(e.message ?: e.toString())
    }

    override fun onComplete() {
    }

    private fun findView(context: ContextWrapper): IView? {
        var ctx: android.content.Context? = context
        while (ctx is ContextWrapper) {
            if (ctx is IView) return ctx
            ctx = ctx.baseContext
        }
        return null
    }
}
