/*
 * Shows a URL in a web view built by AgentWebview. The URL and an optional title come from intent
 * extras keyed by TITLE and URL. Pause, resume and destroy are forwarded to AgentWebview. Back
 * presses step through web history before leaving the activity.
 */
package lib.base.business.utils.webview

import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout

import com.alibaba.android.arouter.facade.annotation.Route

import lib.base.business.R
import lib.base.business.base.BusinessActivity

@Route(path = "/webview/activity")
class WebActivity : BusinessActivity() {
    var mAgentWeb: AgentWebview? = null
    var mWebView: WebView? = null
    var mUrl: String = ""

    override fun getLayoutId(): Int = R.layout.activity_webview

    override fun initData() {
        // The title bar is made visible only for a non-blank title; otherwise it keeps its layout
        // visibility.
        intent.getStringExtra(TITLE)?.takeIf { it.isNotBlank() }?.let {
            findViewById<View>(R.id.webview_title).visibility = View.VISIBLE
            mBarTitle?.text = it
            mBarTitle?.visibility = View.VISIBLE
        }

        // A missing URL extra becomes an empty string passed to AgentWebview.
        mUrl = intent.getStringExtra(URL) ?: ""
        initAgentWeb()
    }

    fun initAgentWeb() {
        mAgentWeb = AgentWebview(this, findViewById<LinearLayout>(R.id.container), mUrl)
        // Kept so that back presses can query and walk the web history.
        mWebView = mAgentWeb?.webView;

    }

    override fun onBackPressedSupport() {
        // If there is no web view or no history, the back press falls through to the default
        // behaviour.
        if (mWebView?.canGoBack() == true) {
            mWebView?.goBack()
        } else {
            super.onBackPressedSupport()
        }
    }


    override fun onDestroy() {
        mAgentWeb?.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        mAgentWeb?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb?.onResume()
        super.onResume()
    }

    companion object {
        const val TITLE = "webpage_title"
        const val URL = "url"
    }
}
