package lib.base.business.base

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import lib.base.common.base.SimpleFragment
import lib.base.common.base.mvp.IView
import lib.base.common.base.widget.loadsir.LoadingCallback
import lib.base.common.base.widget.loadsir.RetryCallback
import lib.base.common.utils.ToastUtils
import org.json.JSONObject

/**
 * The app's base fragment, hosted by a BusinessActivity. On first visibility onLazyInitView
 * registers the page states on registerTarget() when useLoadSir() (a retry shows loading, then
 * onPageRetry) and runs initData; a fragment that sets itself up in onViewCreated overrides
 * onLazyInitView and registers its own. The loading dialog is the activity's. The time the
 * fragment is visible is logged as page_duration under mPage with getPageExtra().
 */
abstract class BusinessFragment : SimpleFragment(), IView, AndroidExtensions by AndroidExtensionsImpl() {

    lateinit var mContext: Context

    lateinit var mActivity: BusinessActivity

    var mPage: String = javaClass.simpleName

    var mLoadService: LoadService? = null

    var mSwipeRefreshLayout: SmartRefreshLayout? = null

    /** Set once the view is set up, for hooks that may run before it. */
    var isInited = false

    private var pageExtra = JSONObject()
    private var visibleAt = 0L

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        mActivity = context as BusinessActivity
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        if (useLoadSir()) {
            mLoadService = LoadSir.getDefault().register(registerTarget()) { v ->
                showPageLoading()
                onPageRetry(v)
            }
        }
        initData()
    }

    open fun useLoadSir(): Boolean = false

    open fun registerTarget(): Any = requireView()

    /** Keeps the layout so that hideLoading ends its refresh; returns it for chaining. */
    fun setSwipeRefreshLayout(layout: SmartRefreshLayout?): SmartRefreshLayout? {
        mSwipeRefreshLayout = layout
        return layout
    }

    /** Extras logged with this fragment's page_duration event, e.g. the id of what it shows. */
    fun getPageExtra(): JSONObject? = pageExtra

    fun setPageDurationExtra(extra: JSONObject) {
        pageExtra = extra
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        visibleAt = SystemClock.elapsedRealtime()
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        logPageDuration(mPage, pageExtra, visibleAt)
    }

    override fun showLoading() = mActivity.showLoading()

    override fun hideLoading() {
        mSwipeRefreshLayout?.finishRefresh()
        mActivity.hideLoading()
    }

    override fun showError(resId: Int) = showError(getString(resId))

    override fun showError(msg: String?) = ToastUtils.show(msg)

    override fun showMsg(resId: Int) = showMsg(getString(resId))

    override fun showMsg(msg: String?) = ToastUtils.show(msg)

    override fun showPageContent() {
        mLoadService?.showSuccess()
    }

    override fun showPageError() {
        mLoadService?.showCallback(RetryCallback::class.java)
    }

    override fun showPageLoading() {
        mLoadService?.showCallback(LoadingCallback::class.java)
    }

    override fun onPageRetry(v: View?) {}
}
