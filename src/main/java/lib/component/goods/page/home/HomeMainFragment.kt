/*
 * Hosts the goods home tab: a toolbar with routing buttons, a read-only search box and a LoadSir
 * loading layer over the home frame. Once the presenter delivers a banner, it swaps in a routed
 * child fragment. The injected presenter comes from the Dagger component built in
 * setupFragmentComponent. Banner loading starts from the LoadSir retry callback, or from onResume
 * when the presenter's refreshHome is set.
 */
package lib.component.goods.page.home

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.kingja.loadsir.core.LoadSir

import lib.base.common.di.component.AppComponent
import lib.component.goods.DaggerHomeMainComponent

import lib.base.business.base.BusinessMvpFragment
import lib.base.business.base.widget.SignUpFloatingView
import lib.base.business.utils.gw.GwUtils
import lib.base.business.utils.scheme.IntentUtils
import lib.base.common.base.SimpleFragment
import lib.base.common.base.widget.EditTextImageView
import lib.base.common.utils.loadLocalGif
import lib.base.common.utils.obj2Json
import lib.base.common.utils.setSingleClickListener
import lib.commom.router.RouterUtils
import lib.common.datasource.entity.news.home.CMBanner
import lib.component.goods.R

@Route(path = "/grouphome/home")
class HomeMainFragment : BusinessMvpFragment<HomeMainPresenter>(), HomeMainContract.View {

    /**
     * Builds the component with a module that wraps this fragment as the view, then injects
     * mPresenter, which later calls depend on.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerHomeMainComponent.builder()
                .appComponent(appComponent)
                .homeMainModule(HomeMainModule(this))
                .build()
                .inject(this)
    }

    override fun registerTarget(): Any {
        // LoadSir wraps the same frame that showHomePageBanner later loads the child fragment
        // into.
        return requireView().findViewById<View>(R.id.fragment_goods_home) as FrameLayout
    }


    private fun initHomeToolBar() {
        requireView().findViewById<ImageView>(R.id.btn_toolbar_wallet)?.loadLocalGif(mContext, R.mipmap.ic_wallet, 1)
        requireView().findViewById<ImageView>(R.id.btn_toolbar_wallet)?.setSingleClickListener(onClick = {
            IntentUtils.onWallet()?.navigation()
        })
        requireView().findViewById<ImageView>(R.id.btn_toolbar_msg).setSingleClickListener(onClick = {
            IntentUtils.onMessage()?.navigation()
        })
        requireView().findViewById<ImageView>(R.id.btn_toolbar_right).setSingleClickListener(onClick = {
            RouterUtils.instance.build("/groupcategory/category").navigation()
        })
        val mEtGoodsSearchKey = requireView().findViewById<EditTextImageView>(R.id.et_goods_search_key)
        mEtGoodsSearchKey.hint = GwUtils.search_query_prompt()
        // The search box is made non-editable: no key listener and no touch-mode focus, plus
        // isFocusable false on O and later. A tap therefore acts as a button rather than opening
        // the keyboard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mEtGoodsSearchKey.isFocusable = false
        }
        mEtGoodsSearchKey.setBackgroundResource(R.drawable.shape_background_f7_corner23)
        requireView().findViewById<TextView>(R.id.btn_goods_search_cancel).visibility = View.GONE
        mEtGoodsSearchKey.keyListener = null
        mEtGoodsSearchKey.isFocusableInTouchMode = false
        // Logs the click through the presenter, then opens the category screen with the hot-search
        // flag set.
        mEtGoodsSearchKey.setSingleClickListener(onClick = {
            mPresenter.log_search_icon_click()
            RouterUtils.instance.build("/groupcategory/category").withBoolean("intent_is_show_hot_search", true).navigation()
        })
    }

    override fun initData() {
        // Binds the floating sign-up view to this page's id before the toolbar is set up.
        requireView().findViewById<SignUpFloatingView>(R.id.sign_up_floating_view).bindPage(mPage_Id)

        initHomeToolBar()
    }

    override fun onPageRetry(v: View?) {
        mPresenter.getHomeBannerType()
    }

    override fun showHomePageBanner(searchBanner: CMBanner) {
        (mActivity.mSwipeRefreshLayout?.parent as? ViewGroup)?.removeAllViews()
        mActivity.mSwipeRefreshLayout = null
        val homePageFragment: SimpleFragment = RouterUtils.instance.build("/home/item").navigation() as SimpleFragment
        val bundle = Bundle()
        bundle.putBoolean("intent_home_item_use_refresh", true)
        bundle.putBoolean("intent_create_custom_banner", true)
        // The banner is passed to the child fragment as JSON, alongside flags that enable refresh
        // and a custom banner.
        bundle.putString("intent_banner_data_", searchBanner.obj2Json())
        homePageFragment.arguments = bundle
        loadRootFragment(R.id.fragment_goods_home, homePageFragment)
    }

    override fun onLazyInitView(savedInstanceState: Bundle?) {

    }

    override fun useLoadSir(): Boolean = true
    override fun getLayoutId(): Int = R.layout.goods_fragment_home
    /**
     * Setup order: mark the fragment inited, register LoadSir with a callback that shows loading
     * and then retries, and only then run initData.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        inited = true
        if (useLoadSir()) {
            mLoadService = LoadSir.getDefault().register(this.registerTarget()) { view ->
                showPageLoading()
                onPageRetry(view)
            }
        }
        initData()
    }

    override fun onResume() {
        super.onResume()
        // Reloads only when the presenter's refreshHome flag is set, showing the loading state
        // before the request is made.
        if (mPresenter.refreshHome) {
            showPageLoading()
            mPresenter.getHomeBannerType()
        }
    }
}
