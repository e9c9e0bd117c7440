package lib.base.business.utils.webview

import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import com.alibaba.android.arouter.facade.annotation.Route

import lib.base.business.R
import lib.base.business.base.BusinessActivity
import lib.base.business.databinding.ActivityWvjbWebviewBinding
import lib.base.business.utils.goDestroy
import lib.base.business.utils.scheme.IntentUtils
import lib.commom.router.RouterConstants

import wendu.webviewjavascriptbridge.WVJBWebView

/**
 * A web page on the WVJB bridge, e.g. the chatbot the home page opens: extras url, webpage_title,
 * webpage_subtitle (page_extra_data names the page). The page asks the app for the user's web info
 * through the initWebInfo handler; links other than http(s) open in the app.
 */
@Route(path = RouterConstants.PATH_WVJB_WEBVIEW_ACTIVITY)
class WVJBWebActivity : BusinessActivity() {

    lateinit var binding: ActivityWvjbWebviewBinding

    override fun getLayoutId(): Int = R.layout.activity_wvjb_webview

    override fun initData() {
        binding = ActivityWvjbWebviewBinding.bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        binding.tvToolbarTitle.text = intent.getStringExtra(WebActivity.TITLE)
        binding.tvSubTitle.text = intent.getStringExtra(SUBTITLE)
        binding.container.registerHandler("initWebInfo", WVJBWebView.WVJBHandler<Any?, Any?> { _, callback ->
            callback.onResult(WebViewUtils.getWebInfo())
        })
        binding.container.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.startsWith("http://") || url.startsWith("https://")) return false
                IntentUtils.jump(url)?.navigation(this@WVJBWebActivity)
                return true
            }
        }
        binding.container.loadUrl(intent.getStringExtra(WebActivity.URL).orEmpty())
    }

    override fun onBackPressedSupport() {
        if (binding.container.canGoBack()) binding.container.goBack() else super.onBackPressedSupport()
    }

    override fun onDestroy() {
        if (::binding.isInitialized) binding.container.goDestroy()
        super.onDestroy()
    }

    companion object {
        const val SUBTITLE = "webpage_subtitle"
    }
}
