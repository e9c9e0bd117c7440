package android.base.app.mvp.ui.view

import android.base.app.R
import android.content.Context
import android.view.View
import com.kingja.loadsir.callback.Callback

/**
 * The splash page while the gateway loads: the splash itself, which a tap does not reload.
 */
class SplashLoadingCallback : Callback() {
    override fun onCreateView(): Int = R.layout.activity_splash

    override fun onReloadEvent(context: Context?, view: View?): Boolean = true
}
