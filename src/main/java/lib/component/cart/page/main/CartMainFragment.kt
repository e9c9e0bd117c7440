/*
 * Drives the shopping cart screen. The presenter loads cart data and passes it to
 * showShoppingCart, which fills the header, the footer, the bottom bar and the CartMainAdapter
 * list, while a RecommendItemAdapter pages in recommended items below the list. User actions reach
 * the presenter through adapter callbacks, onClick and the delete dialog, as calls such as
 * removeCart, updateCart and getCart. The edit toolbar's tag holds the edit-mode flag that
 * changeEditMode, resetBottomView and onClick share. onViewCreated must run first: it sets
 * isInited, registers LoadSir and calls initData, which wires the listeners, the RxBus
 * subscriptions and the first loads.
 */
package lib.component.cart.page.main

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadSir
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.XPopup
import java.util.ArrayList
import lib.base.common.di.component.AppComponent
import lib.base.common.imageloader.ImageLoadListener
import lib.base.business.base.BusinessMvpFragment
import lib.base.business.base.adapter.RecommendItemAdapter
import lib.base.business.base.dialog.CMPopup
import lib.base.business.base.widget.DeliverAddressView
import lib.base.business.base.widget.MyConsecutiveScrollerLayout
import lib.base.business.base.widget.RoundTextView
import lib.base.business.bus.LoginEvent
import lib.base.business.bus.UpdateCartEvent
import lib.base.business.utils.LogEventUtils
import lib.base.business.utils.TimeUtils
import lib.base.business.utils.goBySchema
import lib.base.business.utils.nanoStrToMillis
import lib.base.business.utils.setCMEndlessLayoutManager
import lib.base.business.utils.str
import lib.base.business.utils.gw.GwUtils
import lib.base.business.utils.scheme.IntentUtils
import lib.base.common.base.widget.CenterLayoutManager
import lib.base.common.base.widget.HtmlBuilder
import lib.base.common.base.widget.loadsir.RetryCallback
import lib.base.common.bus.RxBus
import lib.base.common.imageloader.glide.GlideImageConfig
import lib.base.common.utils.RxUtil
import lib.base.common.utils.ScreenUtils
import lib.base.common.utils.LogUtils
import lib.base.common.utils.BaseUtils
import lib.base.common.utils.addTo
import lib.base.common.utils.dp
import lib.base.common.utils.setSingleClickListener
import lib.commom.router.RouterUtils
import lib.commom.router.service.CartInfoService
import lib.commom.router.service.UserInfoService
import lib.common.datasource.entity.news.cart.CartItem
import lib.common.datasource.entity.news.home.CartBanner
import lib.common.datasource.entity.news.item.Price
import lib.common.datasource.entity.news.item.RecommendItem
import lib.component.cart.CartManager
import lib.component.cart.DaggerCartMainComponent
import lib.component.cart.R
import lib.component.cart.entity.CartCategoryEntity
import lib.component.cart.page.CartMainContract
import lib.component.cart.page.CartMainModule
import lib.component.cart.page.main.adapter.CartMainAdapter
import lib.base.common.utils.ToastUtils

/**
 * 购物车列表
 */
@Route(path = "/cart/main")
class CartMainFragment : BusinessMvpFragment<CartMainPresenter>(), CartMainContract.View,
    View.OnClickListener {

    /**
     * Checkout id read from the arguments in container mode. The first showShoppingCart call uses
     * it to open order placement and then sets it to null, so it acts only once.
     */
    private var cacheCheckouutId: String? = null
    /**
     * Checkout entry keys in "spu-sku-quantity" form, read in container mode. showShoppingCart
     * drops the keys whose SKU is no longer in the cart, may navigate with the rest, and then
     * clears the list.
     */
    private var cacheOrderEntries: ArrayList<String>? = null
    private var deleteItemsDialog: BasePopupView? = null
    private var emptyCartView: View? = null
    /**
     * Starts true and is set back to true by emptyCart. It turns false only on the first non-empty
     * load that CartManager reports through isFirstLoadCart.
     */
    private var isEmptyCart: Boolean = true
    private var mCartMainAdapter: CartMainAdapter? = null
    private var mCartYmlAdapter: RecommendItemAdapter? = null
    /**
     * SKU the list should scroll to once, after the first non-cached cart load. showShoppingCart
     * clears it after trying.
     */
    private var mJumpSkuId: String? = null

    /**
     * The parameter is the current mode, and the call switches to the other one: true leaves edit
     * mode, false enters it. The tag on edit_toolbar stores the new mode. Example: the tag starts
     * null, so a tap passes false, the tag becomes true, the delete button shows and the label
     * reads Done.
     */
    private fun changeEditMode(curIsEdit: Boolean) {
        requireView().findViewById<TextView>(R.id.edit_toolbar).tag = !curIsEdit
        mCartMainAdapter?.setEditMode(!curIsEdit)
        // Leaving edit mode brings back the price summary and checkout and hides delete. Delete
        // uses INVISIBLE rather than GONE, so the bar keeps its layout.
        if (curIsEdit) {
            requireView().findViewById<LinearLayout>(R.id.layout_cart_price).visibility =
                View.VISIBLE
            requireView().findViewById<RoundTextView>(R.id.checkout_cart_goods).visibility =
                View.VISIBLE
            requireView().findViewById<RoundTextView>(R.id.delete_cart_goods).visibility =
                View.INVISIBLE
            requireView().findViewById<TextView>(R.id.edit_toolbar).text =
                getString(R.string.edit_btn_cart)

        } else {
            requireView().findViewById<LinearLayout>(R.id.layout_cart_price).visibility =
                View.INVISIBLE
            requireView().findViewById<RoundTextView>(R.id.checkout_cart_goods).visibility =
                View.INVISIBLE
            requireView().findViewById<RoundTextView>(R.id.delete_cart_goods).visibility =
                View.VISIBLE
            requireView().findViewById<TextView>(R.id.edit_toolbar).text =
                getString(R.string.Done)
        }
    }

    /**
     * Shows the login row only when UserInfoService reports no login. A missing service counts as
     * logged out.
     */
    private fun displayLoginView() {
        // When GwUtils.isGuestPayLoginOff() returns true, the login row keeps whatever visibility
        // it already has.
        if (GwUtils.isGuestPayLoginOff()) {
            return
        }
        val loginService =
            RouterUtils.getInstance().navigation(UserInfoService::class.java)
        val isLogin = loginService?.isLogin() ?: false
        if (isLogin) {
            requireView().findViewById<View>(R.id.login_cart_goods).visibility =
                View.GONE
        } else {
            requireView().findViewById<View>(R.id.login_cart_goods).visibility =
                View.VISIBLE
        }
    }

    /**
     * Puts the list into its empty state. Select-all is disabled because there is nothing to
     * select. The empty view is attached only if initEmptyView has already inflated it.
     */
    private fun emptyCart() {
        isEmptyCart = true
        requireView().findViewById<CheckBox>(R.id.cb_cart_select).isEnabled = false
        requireView().findViewById<TextView>(R.id.tv_cart_select).isEnabled = false
        emptyCartView?.let { mCartMainAdapter?.setEmptyView(it) }
    }

    /**
     * Called on each countdown tick after showShoppingCart starts the free-shipping counter. It
     * overwrites the subtitle with the label followed by the remaining time text.
     */
    override fun freeShippingTimeTick(timeTick: String) {
        requireView().findViewById<TextView>(R.id.subtitle_cart_header).text =
            "${getString(R.string.daily_coupon_end)} $timeTick"
    }

    /**
     * Sets up the recommendation list. A loading layout serves as its empty view until
     * loadMoreAssociatedItems delivers the first page. Scrolling to the end asks the presenter for
     * the next page without a reset, while the first request passes true to start from the
     * beginning.
     */
    private fun initCartYml() {
        requireView().findViewById<RecyclerView>(R.id.yml_cart_goods).setCMEndlessLayoutManager()
        val mYmlAdapter = RecommendItemAdapter(
            null,
            null,
            "$this"
        )
        mYmlAdapter.setPageSource("cart_youmaylike")

        mYmlAdapter.loadMoreModule.setOnLoadMoreListener {
            mPresenter.getCartYouMayLike()
        }
        requireView().findViewById<RecyclerView>(R.id.yml_cart_goods).adapter = mYmlAdapter
        mCartYmlAdapter = mYmlAdapter
        mYmlAdapter.setEmptyView(R.layout.view_common_loading)
        mPresenter.getCartYouMayLike(true)
    }

    /**
     * Inflates the empty-cart view sized to the full screen width and 70% of that width as height.
     * For example, a 1080 px wide screen gives a height of 756 px.
     */
    private fun initEmptyView(isContainer: Boolean) {
        val emptyView = View.inflate(context, R.layout.cart_view_cart_empty, null)
        emptyView.layoutParams = ViewGroup.LayoutParams(
            ScreenUtils.getScreenWidth(emptyView.context),
            (ScreenUtils.getScreenWidth(emptyView.context) * 0.7f).toInt()
        )
        emptyCartView = emptyView
    }

    private fun initLoginView() {
        val loginButton = requireView().findViewById<RoundTextView>(R.id.login_cart_empty)
        loginButton.setSingleClickListener {
            IntentUtils.onLogin()?.navigation()
        }
    }

    /**
     * Returns the bottom bar to its no-selection state: select-all unchecked, and checkout and
     * delete disabled with their counts removed.
     */
    private fun resetBottomView() {
        requireView().findViewById<CheckBox>(R.id.cb_cart_select).isChecked = false
        requireView().findViewById<RoundTextView>(R.id.checkout_cart_goods).text =
            getString(R.string.checkout_btn_cart)
        requireView().findViewById<RoundTextView>(R.id.checkout_cart_goods).isEnabled = false
        requireView().findViewById<RoundTextView>(R.id.delete_cart_goods).text =
            getString(R.string.delete_btn_cart)
        requireView().findViewById<RoundTextView>(R.id.delete_cart_goods).isEnabled = false
        // Passes the opposite of the stored mode, so changeEditMode stays in the current mode and
        // only reapplies the visibilities and labels. If the tag is true (editing), false is
        // passed and edit mode stays on.
        changeEditMode(requireView().findViewById<TextView>(R.id.edit_toolbar).tag != true)
        requireView().findViewById<TextView>(R.id.discount_cart_goods).visibility = View.GONE
    }

    /**
     * Runs once from onViewCreated. It reads the container arguments, builds both adapters and the
     * delete dialog, routes the clicks to onClick, subscribes to cart and login events, and then
     * starts the banner, cart and recommendation loads.
     */
    override fun initData() {
        val isContainer = arguments?.getBoolean("intent_is_cart_container")
            ?: false
        // In container mode the screen gets extra top spacing and a back button that closes the
        // host activity. It also picks up the pending checkout and jump targets that
        // showShoppingCart consumes.
        if (isContainer) {
            val containerSpace = requireView().findViewById<Space>(R.id.container_cart_space)
            containerSpace.layoutParams = containerSpace.layoutParams.apply {
                height = 48f.dp()
            }
            requireView().findViewById<ImageView>(R.id.btn_toolbar_left).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.btn_toolbar_left)
                .setSingleClickListener {
                    mActivity.finish()
                }
            cacheCheckouutId = arguments?.getString("intent_cart_checkout_id")
            cacheOrderEntries = arguments?.getStringArrayList("cart_checkout_entry_keys")
            mJumpSkuId = arguments?.getString("intent_goods_sku_id")
        }
        initEmptyView(isContainer)

        initLoginView()

        requireView().findViewById<RecyclerView>(R.id.rcv_cart_goods).layoutManager =
            CenterLayoutManager(mContext)
        val cartAdapter = CartMainAdapter()
        // Adapter edits go straight to the presenter. A single delete is wrapped in a one-element
        // set, so every removal uses the same removeCart call.
        cartAdapter.setOnCartChangeListener(object : CartMainAdapter.OnCartChangeListener {
            override fun onCartDelete(skuId: String) {
                mPresenter.removeCart(setOf(skuId))
            }

            override fun onCartEmptyInvalidItems(bannedSkuIds: Set<String>) {
                mPresenter.removeCart(bannedSkuIds)
            }

            override fun onCartUpdate(updateInfo: Map<String, CartItem>?) {
                mPresenter.updateCart(updateInfo)
            }
        })
        mCartMainAdapter = cartAdapter
        // Confirmation dialog for bulk delete. On confirm it removes every SKU key currently
        // selected in CartManager. If that selection map is null, nothing is removed.
        deleteItemsDialog =
            XPopup.Builder(context).asCustom(
                CMPopup(
                    mContext,
                    "",
                    getString(R.string.cart_delete_one_item),
                    null,
                    getString(R.string.cart_popup_cancel),
                    getString(R.string.delete_btn_cart),
                    false,
                    {
                        CartManager.getInstance().selectedSkuIds?.let {
                            mPresenter.removeCart(it.keys)
                        }
                    },
                    null
                )
            )
        requireView().findViewById<RecyclerView>(R.id.rcv_cart_goods).adapter = mCartMainAdapter

        requireView().findViewById<ImageView>(R.id.btn_contact_us)
            .setSingleClickListener { onClick(it) }
        requireView().findViewById<RoundTextView>(R.id.checkout_cart_goods)
            .setSingleClickListener { onClick(it) }
        requireView().findViewById<RoundTextView>(R.id.delete_cart_goods)
            .setSingleClickListener { onClick(it) }
        requireView().findViewById<TextView>(R.id.edit_toolbar)
            .setSingleClickListener { onClick(it) }
        requireView().findViewById<CheckBox>(R.id.cb_cart_select)
            .setSingleClickListener { onClick(it) }
        requireView().findViewById<TextView>(R.id.tv_cart_select)
            .setSingleClickListener { onClick(it) }
        requireView().findViewById<FloatingActionButton>(R.id.top_cart_goods)
            .setSingleClickListener { onClick(it) }

        // On a cart update the cart always reloads. If the page is not visible, the
        // recommendations reload at once. If it is visible, the presenter only marks them for
        // reset, and onSupportVisible reloads them on a later return to the page.
        RxBus.getDefault().toFlowable(UpdateCartEvent::class.java)?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribe {
                mPresenter.getCart()
                if (!isSupportVisible) {
                    mPresenter.getCartYouMayLike(true)
                } else {
                    mPresenter.setCartYmlNeedReset(true)
                }
            }?.addTo(mCompositeDisposable)

        // A login event with status 0 reloads the cart and marks the recommendations for reset.
        // Every login event, whatever its status, refreshes the login row.
        RxBus.getDefault().toFlowable(LoginEvent::class.java)?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribe {
                if (it.status == 0) {
                    mPresenter.getCart()
                    mPresenter.setCartYmlNeedReset(true)
                }
                displayLoginView()
            }?.addTo(mCompositeDisposable)

        requireView().findViewById<DeliverAddressView>(R.id.deliver_cart_goods).initView()
        displayLoginView()
        mPresenter.getCartBanner()
        // A container opening reads the cart from the presenter's cache, so any pending checkout
        // arguments are handled without waiting for the network. Otherwise the cart is fetched.
        if (isContainer) {
            mPresenter.getCartFromCache()
        } else {
            mPresenter.getCart()
        }
        initCartYml()
    }

    /**
     * Fills the recommendation list. A refresh replaces the whole list and hides its label and
     * list when the page is null or empty. A load-more appends only non-empty pages. The load-more
     * state is always completed, and it is then marked ended when isLoadMoreEnd is true.
     */
    override fun loadMoreAssociatedItems(
        items: List<RecommendItem>?,
        isReFresh: Boolean,
        isLoadMoreEnd: Boolean
    ) {
        if (isReFresh) {
            items?.takeIf { it.isNotEmpty() }?.let {
                requireView().findViewById<TextView>(R.id.label_goods_maylike).visibility =
                    View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.yml_cart_goods).visibility =
                    View.VISIBLE
            } ?: kotlin.run {
                requireView().findViewById<TextView>(R.id.label_goods_maylike).visibility =
                    View.GONE
                requireView().findViewById<RecyclerView>(R.id.yml_cart_goods).visibility =
                    View.GONE
            }
            mCartYmlAdapter?.setList(items)
        } else {
            items?.takeIf { it.isNotEmpty() }?.let {
                mCartYmlAdapter?.addData(it)
            }
        }

        mCartYmlAdapter?.loadMoreModule?.loadMoreComplete()
        if (isLoadMoreEnd) {
            mCartYmlAdapter?.loadMoreModule?.loadMoreEnd()
        }
    }

    override fun onClick(v: View) {
        v.id.let {
            when (it) {
                R.id.top_cart_goods -> {
                    requireView().findViewById<MyConsecutiveScrollerLayout>(R.id.scroller_cart_goods)
                        .scrollToChild(requireView().findViewById<View>(R.id.navi_top_cart_goods))
                }
                // The tag holds the current edit mode. A missing or non-Boolean tag counts as not
                // editing, so the first tap enters edit mode.
                R.id.edit_toolbar -> {
                    changeEditMode((requireView().findViewById<TextView>(R.id.edit_toolbar).tag
                        as? Boolean) == true)
                }
                // The label forwards to the checkbox, so both take the same path. A single handler
                // then reads the new checked state.
                R.id.tv_cart_select -> {
                    requireView().findViewById<CheckBox>(R.id.cb_cart_select).performClick()
                }
                R.id.cb_cart_select -> {
                    mCartMainAdapter?.setAllSelected(
                        requireView().findViewById<CheckBox>(R.id.cb_cart_select).isChecked
                    )
                }
                R.id.delete_cart_goods -> {
                    deleteItemsDialog?.show()
                }
                R.id.btn_contact_us -> {
                    IntentUtils.onContactUs("cart")?.navigation()
                }
                // Builds one "spu-sku-quantity" entry for each selected SKU. Entries with a blank
                // or null spu or sku id are logged and skipped. If the adapter holds a pending
                // quantity for the SKU, that quantity replaces the stored one: spu "A", sku "B"
                // with a pending quantity of 3 gives "A-B-3". Nothing happens when the service or
                // its list is null.
                R.id.checkout_cart_goods -> {
                    RouterUtils.getInstance().navigation(
                        CartInfoService::class.java
                    )?.getCartSelectedSkuList()?.let { cartInfoList ->
                        val orderCartEntries = ArrayList<String>()
                        for (skuBean in cartInfoList) {
                            val spuID = skuBean.spu_id?.takeIf { it.isNotBlank() }
                            if (spuID == null) {
                                LogEventUtils.network("CartMainFragment CheckOut selectedSku,spu id is null")
                                continue
                            }
                            val skuID = skuBean.sku_id?.takeIf {
                                it.isNotBlank()
                            }
                            if (skuID == null) {
                                LogEventUtils.network("CartMainFragment CheckOut selectedSku,sku id is null")
                                continue
                            }
                            mCartMainAdapter?.getUpdate_info()?.get(skuID)?.let {
                                skuBean.quantity = it.quantity
                            }
                            orderCartEntries.add("$spuID-$skuID-${skuBean.quantity}")
                        }
                        // Navigates even when every SKU was skipped, in which case the entry list
                        // is empty. The checkout log then receives the whole selected list.
                        IntentUtils.onPlaceOrder(orderCartEntry = orderCartEntries)
                            ?.navigation()
                        mPresenter.log_checkout(cartInfoList)
                    }
                }
            }


        }
    }

    /**
     * Releases the recommendation adapter and detaches it from its RecyclerView before
     * super.onDestroyView, while the view can still be looked up.
     */
    override fun onDestroyView() {
        requireView().findViewById<MyConsecutiveScrollerLayout>(R.id.scroller_cart_goods)
            .clearOnScrollListeners()
        mCartYmlAdapter?.onPause()
        mCartYmlAdapter?.onDestroy()
        requireView().findViewById<RecyclerView>(R.id.yml_cart_goods).adapter = null
        mCartYmlAdapter = null
        super.onDestroyView()
    }

    /**
     * A retry reloads only the banner and the cart. The recommendations keep their own load-more
     * retry through onLoadMoreFail.
     */
    override fun onPageRetry(v: View?) {
        super.onPageRetry(v)
        mPresenter.getCartBanner()
        mPresenter.getCart()
    }

    /**
     * Each time the page becomes visible, the status bar is given dark icons. After onViewCreated
     * has run, the cart is fetched with true, and the recommendations reload only if an update or
     * login event marked them for reset.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            init()
        }
        if (isInited) {
            mPresenter.getCart(true)
            if (mPresenter.getCartYmlNeedReset()) {
                mPresenter.getCartYouMayLike(true)
            }
        }
    }

    /**
     * isInited is set before initData, so visibility callbacks that arrive later will refresh.
     * LoadSir wraps the scroller returned by registerTarget, and its retry callback leads to
     * onPageRetry.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isInited = true
        ImmersionBar.with(this, false).apply {
            statusBarView(R.id.status_cart_goods)
            init()
        }
        if (useLoadSir()) {
            mLoadService = LoadSir.Builder()
                .addCallback(RetryCallback())
                .build()
                .register(registerTarget()) { onPageRetry(it) }
        }
        initData()
    }

    override fun registerTarget(): Any {
        return requireView().findViewById<MyConsecutiveScrollerLayout>(R.id.scroller_cart_goods)
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerCartMainComponent.builder().appComponent(appComponent)
            .cartMainModule(CartMainModule(this)).build().inject(this)
    }

    /**
     * Hides the banner only when both image and text are null. The text is written only after the
     * image finishes loading, so a failed load leaves the text unset. A tap follows the banner's
     * scheme.
     */
    override fun showCartBanner(cartBanner: CartBanner) {
        if (cartBanner.image == null && cartBanner.text == null) {
            requireView().findViewById<FrameLayout>(R.id.layout_cart_banner)?.visibility =
                View.GONE
        } else {
            requireView().findViewById<FrameLayout>(R.id.layout_cart_banner)?.visibility =
                View.VISIBLE
            appComponent.imageLoader().loadImage(mContext,
                GlideImageConfig.builder()
                    .large()
                    .url(cartBanner.image.orEmpty())
                    .imageView(requireView().findViewById<ImageView>(R.id.bg_cart_banner))
                    .listener(object : ImageLoadListener {
                        override fun loadReady(target: ImageView?, resource: Drawable?) {

                            // Uses the nullable view because the load can finish after the
                            // fragment's view is gone, and then this does nothing.
                            view?.findViewById<TextView>(R.id.tv_cart_banner)?.let {
                                it.text = cartBanner.text
                            }
                        }

                        override fun loadFail(target: ImageView?, e: Exception?) {
                            e?.printStackTrace()
                        }

                    }).build())
            requireView().findViewById<ImageView>(R.id.bg_cart_banner)?.setSingleClickListener {
                cartBanner.scheme.goBySchema()
            }
        }
    }

    /**
     * Shows the best-coupon tip only when the amount parses to a number above zero. The last
     * amount shown is kept in the tip's tag, so a repeated value returns early without rebuilding
     * the text. Example: "5.00" with a null tag stores 5.0 and shows the tip, and a later 5.0
     * returns at once.
     */
    override fun showCouponDeduction(couponDeduction: Price?) {
        couponDeduction
            ?.takeIf { it.v?.toDoubleOrNull() != null }
            ?.v?.toDoubleOrNull()?.takeIf { it > 0.0 }
            ?.let { doubleValue ->
                if (requireView().findViewById<TextView>(R.id.coupon_cart_tips).tag == doubleValue) {
                    return
                }
                requireView().findViewById<TextView>(R.id.coupon_cart_tips).tag = doubleValue
                // The coupon amount inside the formatted string is colored with the price color.
                // The block returns once it has run or once it has thrown. A null context makes it
                // yield null, so the code falls through to hide the tip.
                kotlin.runCatching {
                    context?.apply {
                        val couponStr = couponDeduction.str(toInt = true)
                        val couponTips =
                            getString(R.string.best_coupon_to_save, couponStr)
                        val couponSpan = SpannableString(couponTips).apply {
                            setSpan(
                                ForegroundColorSpan(
                                    ContextCompat.getColor(
                                        mContext,
                                        R.color.cm_price
                                    )
                                ),
                                couponTips.indexOf(couponStr),
                                couponTips.indexOf(couponStr) + couponStr.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        requireView().findViewById<TextView>(R.id.coupon_cart_tips).text =
                            couponSpan
                        requireView().findViewById<TextView>(R.id.coupon_cart_tips).visibility =
                            View.VISIBLE
                    }
                }.getOrElse { Unit }?.let { return }
            }
        // Reached for a null, non-numeric or non-positive amount. Clearing the tag lets the same
        // amount be shown again later.
        requireView().findViewById<TextView>(R.id.coupon_cart_tips).tag = null
        requireView().findViewById<TextView>(R.id.coupon_cart_tips).visibility = View.GONE
    }

    /**
     * Renders an empty cart entity, so the bottom bar, header and list fall back to their empty
     * state next to the error page.
     */
    override fun showPageError() {
        super.showPageError()
        showShoppingCart(
            CartCategoryEntity(
                emptyList(), arrayListOf(),
                mutableMapOf(), arrayListOf()
            )
        )
    }

    /**
     * Renders a cart result in order: the pending checkout redirect, the free-shipping header, the
     * payment footer, totals and discount, the bottom bar, the list data, the empty state, the
     * price-drop toast and, after a delay, the jump-to-SKU scroll.
     */
    override fun showShoppingCart(
        cartCategoryEntity: CartCategoryEntity,
        fromCache: Boolean
    ) {
        // 跳转checkout
        cacheCheckouutId?.takeIf { it.isNotBlank() }?.let {
            // The elvis branch runs whenever this chain yields null, which includes a blank or
            // missing checkout id. In that branch the cached entry keys are used.
            IntentUtils.onPlaceOrder(it)
        }?.navigation() ?: kotlin.run {
            cacheOrderEntries?.takeIf { it.isNotEmpty() }?.let {
                // Removes each well-formed key whose SKU part is no longer in update_info. Keys
                // that do not split into exactly three parts are kept. Example: "A-B-2" is dropped
                // when update_info has no "B".
                with(it.iterator()) {
                    while (hasNext()) {
                        next()?.split("-")?.takeIf { it.size == 3 }?.let { strs ->
                            if (!cartCategoryEntity.update_info.containsKey(strs[1])) {
                                remove()
                            }
                        }
                    }
                }
                it.takeIf { it.isNotEmpty() }?.let { checkoutEntries ->
                    IntentUtils.onPlaceOrder(
                        orderCartEntry = checkoutEntries
                    )?.navigation()
                }
            }
        }
        // Both caches are cleared after the first result, so the redirect cannot repeat on later
        // loads.
        cacheCheckouutId = null
        cacheOrderEntries = null

        // 免邮满减信息
        cartCategoryEntity.fs_price?.takeIf {
            it.v?.toDoubleOrNull() != null
        }?.v?.toDoubleOrNull()?.takeIf {
            it > 0.0
        }?.let {
            // Any running countdown is stopped before a new one may start, so no two counters
            // update the subtitle. remainTime is the expiry converted from nanoseconds to
            // milliseconds, minus now. An expiry 90 s ahead gives 90000 ms and starts a countdown.
            // A past expiry shows the price-reduction text instead.
            mPresenter.destroyFreeShippingCounter()
            (cartCategoryEntity.fs_expired_at.nanoStrToMillis() - TimeUtils.getNowMills()).takeIf { remainTime ->
                remainTime > 0
            }?.let { remainTime ->
                mPresenter.setFreeShippingCounter(remainTime)
                requireView().findViewById<TextView>(R.id.title_cart_header).text =
                    "${getString(R.string.free_shipping_over)}" +
                        " ${cartCategoryEntity.fs_price.str()}"
            } ?: kotlin.run {
                requireView().findViewById<TextView>(R.id.title_cart_header).text =
                    getString(R.string.price_reduction_dp2)
                requireView().findViewById<TextView>(R.id.subtitle_cart_header).text =
                    "${getString(R.string.on_order_of)}" +
                        " ${cartCategoryEntity.fs_price.str()}+"
            }
            requireView().findViewById<ConstraintLayout>(R.id.layout_cart_header).visibility = View.VISIBLE
        } ?: kotlin.run {
            // Also hides the header when fs_price is null, non-numeric or not above zero.
            requireView().findViewById<ConstraintLayout>(R.id.layout_cart_header).visibility = View.GONE
        }

        // The footer shows only when a non-blank payment icon URL is given.
        cartCategoryEntity.payment_icon?.takeIf { it.isNotBlank() }?.apply {
            BaseUtils.getAppComponent().imageLoader().loadImage(
                mContext,
                GlideImageConfig.builder()
                    .large()
                    .url(this)
                    .imageView(requireView().findViewById<ImageView>(R.id.payment_cart_footer))
                    .build()
            )
            requireView().findViewById<ConstraintLayout>(R.id.footer_layout_cart_goods)?.visibility =
                View.VISIBLE
        } ?: kotlin.run {
            requireView().findViewById<ConstraintLayout>(R.id.footer_layout_cart_goods)?.visibility =
                View.GONE
        }

        // cartSeen is reported only while the page is visible.
        if (isVisibled) {
            mPresenter.cartSeen()
        }
        requireView().findViewById<TextView>(R.id.total_price_cart_goods).text =
            cartCategoryEntity.cart_total_price.str()

        // 优惠信息
        cartCategoryEntity.cart_total_discount?.takeIf {
            it.v?.toDoubleOrNull() != null
        }?.v?.toDoubleOrNull()?.takeIf {
            it > 0.0
        }?.let {
            requireView().findViewById<TextView>(R.id.discount_cart_goods).text =
                "${getString(R.string.cart_add_marketing_activity17)}" +
                    " ${cartCategoryEntity.cart_total_discount.str()}"
            requireView().findViewById<TextView>(R.id.discount_cart_goods).visibility = View.VISIBLE
        } ?: kotlin.run {
            requireView().findViewById<TextView>(R.id.discount_cart_goods).visibility = View.GONE
        }

        // With no selection the bar is reset and the coupon tip hidden. Otherwise the buttons show
        // the count, such as "Checkout (3)", and select-all mirrors isAllSelected.
        if (cartCategoryEntity.selectedItemsNum == 0) {
            resetBottomView()
            showCouponDeduction(null)
        } else {
            requireView().findViewById<CheckBox>(R.id.cb_cart_select).isChecked =
                cartCategoryEntity.isAllSelected
            requireView().findViewById<RoundTextView>(R.id.checkout_cart_goods).text =
                "${getString(R.string.checkout_btn_cart)} (${cartCategoryEntity.selectedItemsNum})"
            requireView().findViewById<RoundTextView>(R.id.checkout_cart_goods).isEnabled = true
            requireView().findViewById<RoundTextView>(R.id.delete_cart_goods).text =
                "${getString(R.string.delete_btn_cart)} (${cartCategoryEntity.selectedItemsNum})"
            requireView().findViewById<RoundTextView>(R.id.delete_cart_goods).isEnabled = true
        }
        // Banned entries and update info are handed over before the posted setList, so the adapter
        // has them when it binds the new rows. update_info is also what checkout reads for pending
        // quantities.
        mCartMainAdapter?.setBannedEntries(cartCategoryEntity.bannedCartItems)
        mCartMainAdapter?.setUpdateInfo(cartCategoryEntity.update_info)
        requireView().findViewById<RecyclerView>(R.id.rcv_cart_goods).let {
            it.post {
                mCartMainAdapter?.setList(cartCategoryEntity.cartMultiEntries)
            }
        }

        // INVISIBLE rather than GONE keeps the bottom bar's layout when the cart has no items.
        if (cartCategoryEntity.cartAllItems.isEmpty()) {
            requireView().findViewById<TextView>(R.id.total_price_cart_goods).visibility =
                View.INVISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.total_price_cart_goods).visibility =
                View.VISIBLE
        }

        cartCategoryEntity.cartAllItems.takeIf { it.isNotEmpty() }?.let { _ ->
            requireView().findViewById<CheckBox>(R.id.cb_cart_select).isEnabled = true
            requireView().findViewById<TextView>(R.id.tv_cart_select).isEnabled = true
            // CartManager's first-load flag is cleared only once, on the first result whose list
            // entries are not empty. That is also the only place isEmptyCart becomes false.
            with(CartManager.getInstance()) {
                if (isFirstLoadCart && cartCategoryEntity.cartMultiEntries.isNotEmpty()) {
                    isFirstLoadCart = false
                    this@CartMainFragment.isEmptyCart = false
                }
            }
        } ?: kotlin.run {
            emptyCart()
        }
        LogUtils.d("showShoppingCart price drop:${cartCategoryEntity.cart_price_drop_tips}")
        if (isVisibled) {
            // The price-drop tip is parsed as HTML and shown as a toast only while the page is
            // visible.
            cartCategoryEntity.cart_price_drop_tips?.takeIf { it.isNotBlank() }?.let {
                ToastUtils.show(
                    HtmlBuilder().append(it).build()
                )
            }
        }
        // Waits 100 ms so the posted setList has run. Then, for data that did not come from the
        // cache, it looks for the first entry with itemType 3 whose SKU matches mJumpSkuId. A
        // match must be at an index above 0. The outer scroller brings the list into view before
        // the list scrolls to the item. The jump id is cleared after one attempt, whether or not a
        // match was found.
        requireView().findViewById<RecyclerView>(R.id.rcv_cart_goods)
            .postDelayed({
                if (!fromCache) {
                    try {
                        mJumpSkuId?.let { skuId ->
                            cartCategoryEntity.cartMultiEntries.indexOfFirst { entity ->
                                entity.itemType == 3 && (entity.data as? CartItem)?.sku_id == skuId
                            }.takeIf {
                                it > 0
                            }?.let {
                                requireView().findViewById<MyConsecutiveScrollerLayout>(R.id.scroller_cart_goods)
                                    .scrollToChild(requireView().findViewById<RecyclerView>(R.id.rcv_cart_goods))
                                requireView().findViewById<RecyclerView>(R.id.rcv_cart_goods)
                                    .smoothScrollToPosition(it)
                            }
                            mJumpSkuId = null
                        }
                    } catch (e: Throwable) {
                        // 滚动定位失败时忽略
                    }
                }
            }, 100L)
    }

    override fun getLayoutId(): Int {
        return R.layout.cart_fragment_shoppingcart
    }

    override fun isCartVisibled(): Boolean {
        return isVisibled
    }

    /**
     * Left empty. Setup runs from onViewCreated instead.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
    }

    override fun onLoadMoreFail() {
        mCartYmlAdapter?.loadMoreModule?.loadMoreFail()
    }

    /**
     * After a removal, the screen leaves edit mode and the normal price and checkout bar return.
     */
    override fun removeCartSuccess() {
        changeEditMode(true)
    }

    override fun useLoadSir(): Boolean {
        return true
    }
}
