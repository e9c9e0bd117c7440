package android.base.app.mvp.ui.activity

import android.base.app.CmMainModule
import android.base.app.DaggerCmMainComponent
import android.base.app.R
import android.base.app.mvp.contract.MainContract
import android.base.app.mvp.presenter.MainPresenter
import android.base.app.service.InitService
import android.content.Intent
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import lib.base.business.base.BusinessMvpActivity
import lib.base.business.http.CMHttpManager
import lib.base.business.utils.scheme.IntentUtils
import lib.base.common.di.component.AppComponent
import lib.commom.router.RouterUtils
import lib.component.user.message.CommonMessage

/**
 * The main screen: a bottom bar of tabs, each tab a fragment found by its route. A tab whose route
 * no class has registered shows an empty page. Opening it starts the start-up sync (InitService)
 * and the coupon-message polling; a deep link it is handed (intent_uri) opens over it.
 */
@Route(path = "/android/main")
class MainActivity : BusinessMvpActivity<MainPresenter>(), MainContract.View {

    private var tabs: List<String> = emptyList()

    private val fragments = HashMap<Int, Fragment?>()

    var currentTab = -1
        private set

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCmMainComponent.builder()
            .appComponent(appComponent)
            .cmMainModule(CmMainModule(this))
            .build()
            .inject(this)
    }

    override fun initData() {
        // the web host the gateway gave the splash screen, for the web pages
        intent.getStringExtra("intent_app_host")?.let { CMHttpManager.getInstance().webHost = it }
        mPresenter.loadTabs()
        startService(Intent(this, InitService::class.java))
        CommonMessage.startPopTimer(mCompositeDisposable)
        openUri(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        openUri(intent)
    }

    private fun openUri(intent: Intent) {
        intent.getStringExtra("intent_uri")?.takeIf { it.isNotBlank() }?.let { IntentUtils.jump(it)?.navigation(this) }
    }

    override fun showTabs(tabs: List<String>) {
        this.tabs = tabs
        val bar = findViewById<ViewGroup>(R.id.main_tab_bar)
        for (i in 0 until bar.childCount) bar.getChildAt(i).setOnClickListener { selectTab(i) }
        selectTab(0)
    }

    /** Shows the tab's fragment (made on its first showing) and hides the others. */
    fun selectTab(index: Int) {
        if (index == currentTab || index !in tabs.indices) return
        val transaction = supportFragmentManager.beginTransaction()
        tabs.indices.forEach { i -> if (!fragments.containsKey(i)) supportFragmentManager.findFragmentByTag(tabs[i])?.let { fragments[i] = it } }
        if (!fragments.containsKey(index)) {
            fragments[index] = (RouterUtils.getInstance().build(tabs[index]).navigation(this) as? Fragment)
                ?.also { transaction.add(R.id.main_container, it, tabs[index]) }
        }
        fragments.forEach { (i, fragment) -> fragment?.let { if (i == index) transaction.show(it) else transaction.hide(it) } }
        transaction.commitAllowingStateLoss()
        val bar = findViewById<ViewGroup>(R.id.main_tab_bar)
        for (i in 0 until bar.childCount) bar.getChildAt(i).isSelected = i == index
        currentTab = index
    }
}
