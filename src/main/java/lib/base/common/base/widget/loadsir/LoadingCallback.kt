package lib.base.common.base.widget.loadsir

import android.content.Context
import android.view.View
import com.kingja.loadsir.callback.Callback
import lib.base.common.R

/** The loading page: a spinner in place of the content. Its layout is lib.base.common's view_loading_page. */
class LoadingCallback : Callback() {
    override fun onCreateView(): Int = R.layout.view_loading_page

    /** A tap while loading starts no second load. */
    override fun onReloadEvent(context: Context?, view: View?): Boolean = true
}
