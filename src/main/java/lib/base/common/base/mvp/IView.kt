package lib.base.common.base.mvp

import android.view.View
import androidx.annotation.StringRes

/**
 * What a presenter may ask of its screen: loading, messages and the page states.
 */
interface IView {
    fun showLoading()

    fun hideLoading()

    fun showError(@StringRes resId: Int)

    fun showError(msg: String?)

    fun showMsg(@StringRes resId: Int)

    fun showMsg(msg: String?)

    fun showPageContent()

    fun showPageError()

    fun showPageLoading()

    /** Called when the user taps retry on the error page. */
    fun onPageRetry(v: View?)
}
