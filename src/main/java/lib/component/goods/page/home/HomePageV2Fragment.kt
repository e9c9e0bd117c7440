/*
 * Builds and runs the app's home screen. Its presenter is injected through Dagger and calls back
 * showHomePage and showHomePop. onViewCreated sets up the status bar, registers the LoadSir state
 * layer on the refresh layout, and then runs initData to wire the toolbar, pull-to-refresh and
 * presenter arguments. showHomePage first tears down the previous content with reset. If the page
 * has a navigator, it builds a NavigatorView into the container; otherwise it hosts a
 * PanguFragment fed the page as JSON. The header background view's alpha and tag are shared by
 * showHomePage, the scroll listener and the navigator's page-change listener, which together
 * decide the header style through updateHeaderUI.
 */
package lib.component.goods.page.home

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadSir
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import org.json.JSONObject

import lib.component.goods.DaggerHomePageV2Component
import lib.base.common.di.component.AppComponent

import lib.base.business.base.BusinessMvpFragment
import lib.base.business.base.widget.SignUpFloatingView
import lib.base.business.utils.LogEventUtils
import lib.base.business.utils.gw.GwUtils
import lib.base.business.utils.pagename.PageUtils
import lib.base.business.utils.scheme.IntentUtils
import lib.base.common.base.widget.EditTextImageView
import lib.base.common.utils.color
import lib.base.common.utils.loadLocalGif
import lib.base.common.utils.obj2Json
import lib.base.common.utils.setSingleClickListener
import lib.commom.router.RouterUtils
import lib.common.datasource.entity.news.home.PgPage
import lib.common.datasource.entity.news.home.Popup
import lib.component.goods.page.home.dialog.HomePop
import com.lxj.xpopup.XPopup
import lib.base.common.utils.BaseUtils
import lib.component.goods.R
import lib.component.goods.page.pangu.PanguFragment
import lib.component.goods.page.pangu.element.NavigatorView

//首页
@Route(path = "/grouphome/home")
class HomePageV2Fragment : BusinessMvpFragment<HomePageV2Presenter>(),
    HomePageV2Contract.View{
    override fun getLayoutId(): Int {
        return R.layout.goods_fragment_home
    }

    /**
     * Left empty because setup runs eagerly from onViewCreated instead.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
    }

    /**
     * Returning true makes onViewCreated register LoadSir on registerTarget().
     */
    override fun useLoadSir(): Boolean {
        return true
    }

    /**
     * Created in showHomePage only when the page has a navigator and stays null otherwise, so
     * every use goes through a null-safe call.
     */
    private var navigatorView : NavigatorView? = null
    /**
     * Holds the last state sent to navigatorView.update. It lets updateHeaderUI skip repeats, and
     * it starts true, so the first effective call must pass false.
     */
    private var isDefaultHeaderUI: Boolean = true

    private fun initHomeToolBar() {
        // The chatbot button is shown and its impression logged only when homepageGptUrl returns a
        // URL; the click log is separate.
        GwUtils.homepageGptUrl()?.let { url ->
            view?.findViewById<View>(R.id.btn_toolbar_gpt)?.let {
                it.visibility = View.VISIBLE
                LogEventUtils.getInstance().log(JSONObject().apply {
                    put("event", "tab_bar_chatbot")
                })
                it.setSingleClickListener {
                    mPresenter.log_view_chabot()
                    RouterUtils.getInstance().build("/webview/wvjb/activity")
                        .withString("url", url)
                        .withString("page_extra_data", PageUtils.PAGE_CHABOT)
                        .withString("webpage_title", getString(R.string.chatgpt_finds))
                        .withString("webpage_subtitle", getString(R.string.powered_by_gpt4))
                        .navigation()
                }
            }
        }

        if (GwUtils.disableCategoryRegion()){
            view?.findViewById<ImageView>(R.id.btn_toolbar_right)?.visibility = View.GONE
        }

        // Loads the wallet button's image through the loadLocalGif helper.
        view?.findViewById<ImageView>(R.id.btn_toolbar_wallet)?.loadLocalGif(mContext, R.mipmap.ic_wallet, 1)

        view?.findViewById<ImageView>(R.id.btn_toolbar_wallet)?.setSingleClickListener {
            IntentUtils.onWallet()?.navigation()
        }

        view?.findViewById<ImageView>(R.id.btn_toolbar_msg)?.setSingleClickListener {
            IntentUtils.onMessage()?.navigation()
        }

        view?.findViewById<ImageView>(R.id.btn_toolbar_right)?.setSingleClickListener {
            RouterUtils.getInstance().build("/groupcategory/category").navigation()
        }
        view?.findViewById<EditTextImageView>(R.id.et_goods_search_key)?.setHint(GwUtils.search_query_prompt())

        // The integer focusable setter exists only from API 26; below that, the next lines still
        // keep the field from taking input.
        if (Build.VERSION.SDK_INT >= 26) {
            view?.findViewById<EditTextImageView>(R.id.et_goods_search_key)?.focusable = View.NOT_FOCUSABLE
        }

        view?.findViewById<EditTextImageView>(R.id.et_goods_search_key)?.setBackgroundResource(R.drawable.shape_background_f7_corner23)
        view?.findViewById<TextView>(R.id.btn_goods_search_cancel)?.visibility = View.GONE
        // With no key listener and no touch focus, the search field acts as a button: a tap opens
        // the category page with hot search shown instead of starting text entry.
        view?.findViewById<EditTextImageView>(R.id.et_goods_search_key)?.setKeyListener(null)
        view?.findViewById<EditTextImageView>(R.id.et_goods_search_key)?.isFocusableInTouchMode = false
        view?.findViewById<EditTextImageView>(R.id.et_goods_search_key)?.setSingleClickListener {
            mPresenter.log_search_icon_click()
            RouterUtils.getInstance().build("/groupcategory/category").withBoolean("intent_is_show_hot_search", true).navigation()
        }

        // The separate search icon leads to the same destination, with the same log call.
        view?.findViewById<View>(R.id.btn_toolbar_search)?.setSingleClickListener {
            mPresenter.log_search_icon_click()
            RouterUtils.getInstance().build("/groupcategory/category").withBoolean("intent_is_show_hot_search", true).navigation()
        }
    }

    private fun reset() {
        navigatorView?.destroy()

        // A container with a single child is left as it is; only two or more children cause all of
        // them to be removed.
        val frameLayout = requireView().findViewById<LinearLayout>(R.id.fragment_goods_home)
        if (frameLayout.childCount > 1) {
            frameLayout.removeAllViews()
        }
    }

    private fun updateHeaderUI(isDefault: Boolean) {
        // Repeated calls with the same state do nothing. A change sends 0 for the default header
        // and 1 otherwise, so the sequence true, true, false sends only one update(1).
        if (isDefaultHeaderUI == isDefault) {
            return
        }

        isDefaultHeaderUI = isDefault
        if (isDefault) {
            navigatorView?.update(0)
        } else {
            navigatorView?.update(1)
        }
    }

    override fun registerTarget(): Any {
        // Called from onViewCreated once the view exists; the !! throws if the view or the refresh
        // layout is missing.
        return view?.findViewById<SmartRefreshLayout>(R.id.refresh_goods_home)!!
    }

    override fun onPageRetry(v: View?) {
        mPresenter.getHomePageV2()
    }

    override fun onResume() {
        super.onResume()
        // While the presenter's refreshHome flag is set, every resume shows the loading state and
        // fetches the page again.
        if (mPresenter.refreshHome) {
            showPageLoading()
            mPresenter.getHomePageV2()
        }
    }

    override fun onDestroyView() {
        // reset runs before super so the navigator is destroyed and the container cleared while
        // the view still exists.
        reset()

        super.onDestroyView()
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerHomePageV2Component.builder()
            .appComponent(appComponent)
            .homePageV2Module(HomePageV2Module(this))
            .build()
            .inject(this)
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        ImmersionBar.with(this, false).apply {
            // Dark status-bar icons are reapplied each time the fragment becomes visible.
            statusBarDarkFont(true)
            init()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isInited = true

        ImmersionBar.with(this, false).apply {
            // Pads the toolbar so it sits below the status bar.
            titleBar(R.id.layout_toolbar)
            init()
        }

        if (useLoadSir()) {
            mLoadService = LoadSir.getDefault()
                .register(registerTarget(), Callback.OnReloadListener { v ->
                    showPageLoading()
                    // A LoadSir retry first shows the loading state and then refetches through
                    // onPageRetry.
                    onPageRetry(v)
                })
        }

        // initData runs only after the load service exists, so anything it triggers can already
        // show page states.
        initData()
    }

    override fun initData() {
        requireView().findViewById<SignUpFloatingView>(R.id.sign_up_floating_view).bindPage(mPage)

        //顶部 搜索栏
        initHomeToolBar()

        //pull to refresh
        setSwipeRefreshLayout(view?.findViewById<SmartRefreshLayout>(R.id.refresh_goods_home))?.setOnRefreshListener {
            mPresenter.log_pull_to_refresh_activity_page()
            // Pull-to-refresh logs the gesture and refetches. showHomePage later disables this
            // when a navigator is present.
            mPresenter.getHomePageV2()
        }

        mPresenter.setArgs(arguments)
    }

    /**
     * Fades the header background from alpha 1 at the top to 0 at distance. With distance 200,
     * scrollY 50 gives (200-50)/200 = 0.75, above 0.3, so update(1) is sent; scrollY 150 gives
     * 0.25, so the default update(0) is sent.
     */
    fun setHomePageScrollInteraction(fragment: PanguFragment, searchBarView: View, distance: Int = 200) {
        navigatorView?.register(object : NavigatorView.OnPageChangeListener {
            override fun onChange(from: Int, to: Int) {
                // Leaving page 0 hides the header background and restores the default header.
                // Returning to page 0 reapplies the alpha saved in the tag, and nothing changes if
                // the tag is not a Float.
                if (from == 0) {
                    requireView().findViewById<View>(R.id.header_bg_goods_home).alpha = 0f
                    updateHeaderUI(isDefault = true)
                } else if (to == 0) {
                    val alphaTag = requireView().findViewById<View>(R.id.header_bg_goods_home).tag as? Float ?: return

                    requireView().findViewById<View>(R.id.header_bg_goods_home).alpha = alphaTag
                    updateHeaderUI(isDefault = alphaTag <= 0.3f)
                }
            }
        })

        fragment.mPageScrollerLayout?.setMyScrollChangeListener { _, scrollY, _, _ ->
            val navigatorIndex = navigatorView?.index()
            // Only page 0 reacts to scrolling, or every page when there is no navigator.
            if (navigatorIndex != null && navigatorIndex != 0) {
                return@setMyScrollChangeListener
            }

            if (scrollY < distance) {
                //tag 初始化标签
                val tag = requireView().findViewById<View>(R.id.header_bg_goods_home).tag as? Float
                // A tag of 0f means the previous event was past distance, so coming back under it
                // makes the search bar sticky again. showHomePage seeds the tag with 1.0f, so the
                // first event does not toggle this.
                if (tag == 0f) {
                    (searchBarView.layoutParams as? ConsecutiveScrollerLayout.LayoutParams)?.isSticky = true
                }

                val alpha = (distance - scrollY).toFloat() / distance
                requireView().findViewById<View>(R.id.header_bg_goods_home).tag = alpha
                requireView().findViewById<View>(R.id.header_bg_goods_home).alpha = alpha
            } else {
                val tag = requireView().findViewById<View>(R.id.header_bg_goods_home).tag as? Float
                // Only the first event past distance, when the tag is still above 0, turns
                // stickiness off. Setting the tag to 0f below makes later events skip this step.
                tag?.takeIf { it > 0f }?.let {
                    (searchBarView.layoutParams as? ConsecutiveScrollerLayout.LayoutParams)?.isSticky = false
                }

                requireView().findViewById<View>(R.id.header_bg_goods_home).tag = 0f
                requireView().findViewById<View>(R.id.header_bg_goods_home).alpha = 0f
            }

            updateHeaderUI(isDefault = requireView().findViewById<View>(R.id.header_bg_goods_home).alpha <= 0.3f)
        }

        // Starts non-default to match the full-alpha header that showHomePage sets up.
        updateHeaderUI(isDefault = false)
    }

    override fun showHomePage(page: PgPage) {
        reset()

        val navigator = page.navigator
        navigator?.let {
            // With a navigator, the header covers the status bar, the toolbar and the tab strip;
            // without one, the tab height is left out.
            requireView().findViewById<View>(R.id.header_bg_goods_home).layoutParams.height =
                ImmersionBar.getStatusBarHeight(this) +
                        resources.getDimensionPixelSize(R.dimen.toolbar_height) +
                        resources.getDimensionPixelSize(R.dimen.tab_height)

            requireView().findViewById<SmartRefreshLayout>(R.id.refresh_goods_home).setEnableRefresh(false)

            navigator.element?.let { element ->
                if (element.metadatas == null) {
                    element.metadatas = hashMapOf()
                }

                page.id?.let {
                    element.metadatas["page_id"] = it
                }

                element.metadatas["container_id"] = navigator.id
                element.metadatas["element_id"] = element.id

                // navigatorView is assigned before create runs, so reset and the listeners can
                // reach it.
                NavigatorView(this).also { navigatorView = it }
                    .create(requireView().findViewById<LinearLayout>(R.id.fragment_goods_home), page)
            }
        } ?: run {
            requireView().findViewById<View>(R.id.header_bg_goods_home).layoutParams.height =
                ImmersionBar.getStatusBarHeight(this) + resources.getDimensionPixelSize(R.dimen.toolbar_height)

            requireView().findViewById<SmartRefreshLayout>(R.id.refresh_goods_home).setEnableRefresh(true)

            // The page is serialized under intent_pangu_page_data and loaded as the root fragment
            // of the container.
            val pangu = PanguFragment()
            pangu.arguments = Bundle().apply {
                putString("intent_pangu_page_data", obj2Json(page))
            }

            loadRootFragment(R.id.fragment_goods_home, pangu)
        }

        // The tag records the starting alpha of 1.0f that the scroll and page-change listeners
        // read. The color comes from the search-bar ad, and 0, a fully transparent color int, is
        // used when there is none.
        requireView().findViewById<View>(R.id.header_bg_goods_home).tag = 1.0f
        requireView().findViewById<View>(R.id.header_bg_goods_home).setBackgroundColor(
            page.search_bar_ad?.element?.search_bar_ad?.background_color?.color() ?: 0
        )
    }

    override fun showHomePop(popup: Popup) {
        // Shows the popup through XPopup, passing the app-wide image loader and this fragment's
        // mPage to HomePop.
        XPopup.Builder(mContext).asCustom(HomePop(mContext, BaseUtils.getAppComponent().imageLoader(), mPage, popup)).show()
    }
}
