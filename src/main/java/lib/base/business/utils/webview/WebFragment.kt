/*
 * Shows a web page inside a fragment. newInstance stores the URL in the arguments, and
 * onViewCreated reads it back and builds an AgentWebview in the container layout. It then
 * subscribes to login events that refresh the page's local storage. mAgentWeb is the shared state:
 * the lifecycle callbacks forward pause, resume and destroy to it before calling super.
 */
package lib.base.business.utils.webview

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout

import io.reactivex.functions.Consumer

import lib.base.common.utils.LogUtils
import io.reactivex.android.schedulers.AndroidSchedulers

import lib.base.business.R
import lib.base.business.base.BusinessFragment
import lib.base.business.bus.LoginEvent
import lib.base.common.base.SimpleActivity
import lib.base.common.bus.RxBus

class WebFragment : BusinessFragment() {

    companion object {
        val URL = "url"

        /**
         * The URL travels in the arguments Bundle under the URL key, so it is still there when the
         * fragment is recreated.
         */
        fun newInstance(url: String): WebFragment {
            val b = Bundle()
            val fragment = WebFragment()
            b.putString(URL, url)
            fragment.arguments = b
            return fragment
        }
    }

    var mAgentWeb: AgentWebview? = null
    var mWebView: WebView? = null

    /**
     * Stays empty until onViewCreated fills it in.
     */
    private var mUrl: String = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_webview
    }

    override fun initData() {

    }

    fun initAgentWeb() {
        // Throws if the host activity is not a SimpleActivity, and requireView throws if the view
        // does not exist yet.
        mAgentWeb = AgentWebview(
            activity as SimpleActivity,
            requireView().findViewById<LinearLayout>(R.id.container),
            mUrl
        )
        mWebView = mAgentWeb?.webView
    }

    fun doEvent() {
        // The !! throws if toFlowable or observeOn returns null.
        val disposable = RxBus.default.toFlowable(LoginEvent::class.java)?.observeOn(AndroidSchedulers.mainThread())!!
            .filter {
                // Only events with status 0 reach the subscriber; all other statuses are dropped.
                it.status == 0
            }.subscribe(object : Consumer<LoginEvent> {
                override fun accept(t: LoginEvent?) {
                    // Runs on the main thread because of observeOn; the event's own data is not
                    // used.
                    mAgentWeb?.setLocalStorage()
                }
            })
        // Hands the subscription to the base class through addSubscribe.
        addSubscribe(disposable)
    }

    override fun onDestroy() {
        // The web view is torn down before the base class runs its own destroy.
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument or a null value gives an empty string, which is passed to
        // AgentWebview unchanged.
        mUrl = arguments?.getString(URL) ?: ""
        LogUtils.e("mUrl = $mUrl")
        initAgentWeb()
        // 依赖于AgentWeb初始化
        doEvent()
    }
}
