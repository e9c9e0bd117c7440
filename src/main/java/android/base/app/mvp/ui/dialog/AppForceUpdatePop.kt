/*
 * Centered popup that joins two string resources into its message and sends its button to the
 * platform store's listing for this app.
 */
package android.base.app.mvp.ui.dialog

import android.base.app.R
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView

/**
 * Says that this version may no longer be used; its one button opens the app's store page.
 */
class AppForceUpdatePop(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.app_pop_force_update

    override fun onCreate() {
        super.onCreate()
        // The two strings are joined with a newline into one text view, so the message shows as at
        // least two lines.
        findViewById<TextView>(R.id.tv_update_content).text =
            context.getString(R.string.app_update2) + "\n" + context.getString(R.string.app_update3)
        findViewById<TextView>(R.id.btn_update).setOnClickListener {
            // NEW_TASK lets the start work from a non-activity context. packageName points the
            // link at this app's own listing, giving details?id= followed by the package.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
