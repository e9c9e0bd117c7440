package lib.base.common.base.widget.loadsir

import com.kingja.loadsir.callback.Callback
import lib.base.common.R

/** The retry page: a tap on it reloads. Its layout is lib.base.common's view_retry_page. */
class RetryCallback : Callback() {
    override fun onCreateView(): Int = R.layout.view_retry_page
}
