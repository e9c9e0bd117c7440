package lib.base.business.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import com.gyf.immersionbar.ImmersionBar
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import lib.base.business.R
import lib.base.business.utils.LogEventUtils
import lib.base.business.utils.language.LocalManageUtil
import lib.base.common.base.SimpleActivity
import lib.base.common.base.widget.loadsir.LoadingCallback
import lib.base.common.base.widget.loadsir.RetryCallback
import lib.base.common.di.component.AppComponent
import lib.base.common.utils.BaseUtils
import lib.base.common.utils.ToastUtils
import org.json.JSONObject

/**
 * The app's base screen. A layout that holds no toolbar of its own (no tv_toolbar_title or
 * layout_toolbar) is put under view_title_bar; that bar shows once initData has shown its title,
 * a right button or text, or added a view to it. With useLoadSir() the page states (loading, retry)
 * are registered on registerTarget() before initData; a retry shows loading, then onPageRetry.
 * The time the screen is shown is logged as page_duration under mPage with its extras.
 */
abstract class BusinessActivity : SimpleActivity(), AndroidExtensions by AndroidExtensionsImpl() {

    val mContext: Context get() = this

    val mAppComponent: AppComponent get() = BaseUtils.getAppComponent()

    /** The page name in logs; a caller may pass it as the extra "page_extra_data". */
    var mPage: String = javaClass.simpleName

    var mLoadService: LoadService? = null

    var mSwipeRefreshLayout: SmartRefreshLayout? = null

    var mBarLayout: ViewGroup? = null
    var mBarLeft: ImageView? = null
    var mBarTitle: TextView? = null
    var mBarRight: ImageView? = null
    var mBarTvRight: TextView? = null
    var mBarRightLayout: LinearLayout? = null

    private var pageView: View? = null
    private var barCustom: ViewGroup? = null
    private var loadingDialog: Dialog? = null
    private var pageExtra = JSONObject()
    private var resumedAt = 0L

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocalManageUtil.setLocal(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        intent?.getStringExtra("page_extra_data")?.takeIf { it.isNotBlank() }?.let { mPage = it }
        super.onCreate(savedInstanceState)
        barCustom?.let { custom ->
            val right = mBarRightLayout
            val used = mBarTitle?.visibility == View.VISIBLE || custom.childCount > 0 ||
                    (right != null && (0 until right.childCount).any { right.getChildAt(it).visibility == View.VISIBLE })
            mBarLayout?.visibility = if (used) View.VISIBLE else View.GONE
        }
    }

    override fun setContentView(@LayoutRes layoutResID: Int) {
        val page = layoutInflater.inflate(layoutResID, FrameLayout(this), false)
        pageView = page
        if (page.findViewById<View>(R.id.tv_toolbar_title) != null || page.findViewById<View>(R.id.layout_toolbar) != null) {
            super.setContentView(page)
        } else {
            val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
            layoutInflater.inflate(R.layout.view_title_bar, root, true)
            root.addView(page, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            super.setContentView(root)
            barCustom = findViewById(R.id.layout_toolbar_custom)
        }
        mBarLayout = findViewById(R.id.layout_toolbar)
        mBarLeft = findViewById(R.id.btn_toolbar_left)
        mBarTitle = findViewById(R.id.tv_toolbar_title)
        mBarRight = findViewById(R.id.btn_toolbar_right)
        mBarTvRight = findViewById(R.id.tv_toolbar_right)
        mBarRightLayout = findViewById(R.id.layout_toolbar_right)
        mBarLeft?.setOnClickListener { onBackPressedSupport() }
        setStatusBar()
        if (useLoadSir()) {
            mLoadService = LoadSir.getDefault().register(registerTarget()) { v ->
                showPageLoading()
                onPageRetry(v)
            }
        }
    }

    /** Puts the layout in the title bar between the back button and the right side. */
    fun addCustomBarView(@LayoutRes layoutId: Int): View? {
        val parent = barCustom ?: return null
        return layoutInflater.inflate(layoutId, parent, false).also { parent.addView(it) }
    }

    open fun setStatusBar() {
        ImmersionBar.with(this, false).statusBarColor(statusBarColor()).statusBarDarkFont(true).fitsSystemWindows(true).init()
    }

    @ColorRes
    open fun statusBarColor(): Int = R.color.cm_p4_ff

    open fun useLoadSir(): Boolean = false

    /** What the page states replace: by default the screen's layout, below the title bar. */
    open fun registerTarget(): Any = pageView ?: this

    /** Keeps the layout so that hideLoading ends its refresh; returns it for chaining. */
    fun setSwipeRefreshLayout(layout: SmartRefreshLayout?): SmartRefreshLayout? {
        mSwipeRefreshLayout = layout
        return layout
    }

    /** Extras logged with this screen's page_duration event, e.g. the id of what it shows. */
    fun setPageDurationExtra(extra: JSONObject) {
        pageExtra = extra
    }

    override fun onResume() {
        super.onResume()
        resumedAt = SystemClock.elapsedRealtime()
    }

    override fun onPause() {
        super.onPause()
        logPageDuration(mPage, pageExtra, resumedAt)
    }

    override fun showLoading() {
        val dialog = loadingDialog ?: Dialog(this).apply {
            setContentView(ProgressBar(context))
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }.also { loadingDialog = it }
        if (!isFinishing && !dialog.isShowing) dialog.show()
    }

    override fun hideLoading() {
        mSwipeRefreshLayout?.finishRefresh()
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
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

    override fun onDestroy() {
        loadingDialog?.dismiss()
        super.onDestroy()
    }
}

/** Logs the time since resumedAt (elapsed realtime) as the page_duration event of page. */
internal fun logPageDuration(page: String, extra: JSONObject, resumedAt: Long) {
    if (resumedAt == 0L) return
    LogEventUtils.getInstance().log(JSONObject(extra.toString()).apply {
        put("event", "page_duration")
        put("page", page)
        put("duration", SystemClock.elapsedRealtime() - resumedAt)
    })
}
