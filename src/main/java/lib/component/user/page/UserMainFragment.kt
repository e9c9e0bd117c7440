/*
 * Fragment whose presenter is injected through DaggerUserMainComponent, and which renders what the
 * presenter sends back through the UserMainContract.View methods. initData inflates a header above
 * the recommendation list, binds each tap target through link and subscribes to LoginEvent.
 * refresh then either shows the guest state locally or asks the presenter for login state,
 * coupons, check-in, wallet and order counts. The header view and mAdapter are the shared state
 * every show method writes into, so both must exist before the presenter answers.
 */
package lib.component.user.page

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.reactivex.Flowable
import lib.base.business.base.BusinessMvpFragment
import lib.base.business.base.adapter.RecommendItemAdapter
import lib.base.business.base.dialog.CMPopup
import lib.base.business.bus.LoginEvent
import lib.base.business.utils.scheme.IntentUtils
import lib.base.business.utils.setCMEndlessLayoutManager
import lib.base.business.utils.str
import lib.base.common.bus.RxBus
import lib.base.common.di.component.AppComponent
import lib.base.common.utils.RxUtil
import lib.base.common.utils.ToastUtils
import lib.base.common.utils.addTo
import lib.commom.router.RouterConstants
import lib.commom.router.RouterUtils
import lib.commom.router.service.UserInfoService
import lib.common.datasource.entity.news.item.RecommendItem
import lib.common.datasource.entity.news.user.UserInfo
import lib.common.datasource.entity.old.user.InstaUser
import lib.common.datasource.entity.old.user.UserCheckInfo
import lib.common.datasource.entity.old.user.UserOrderCount
import lib.common.datasource.entity.old.user.UserWallet
import lib.component.user.DaggerUserMainComponent
import lib.component.user.R

/**
 * The "me" tab: the user (or a sign-in button), wallet, coins, coupons, order counts, the links to
 * orders, addresses, coupons, favourites, check-in, region and language and customer service,
 * then endless "you may like" items. The settings button signs out. The figures reload whenever
 * the tab is shown and on sign-in or sign-out.
 */
@Route(path = RouterConstants.PATH_USER_MAIN)
class UserMainFragment : BusinessMvpFragment<UserMainPresenter>(), UserMainContract.View {

    /**
     * Both are set in initData. mAdapter stays null before that, and callers reach it through safe
     * calls.
     */
    private var mAdapter: RecommendItemAdapter? = null
    private lateinit var header: View

    /**
     * Looked up through the router on every access, so the fragment holds no reference to the
     * service.
     */
    private val userService: UserInfoService get() = RouterUtils.getInstance().navigation(UserInfoService::class.java)

    override fun getLayoutId(): Int = R.layout.user_fragment_main

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerUserMainComponent.builder()
            .appComponent(appComponent)
            .userMainModule(UserMainModule(this))
            .build()
            .inject(this)
    }

    override fun initData() {
        // Inflated without a parent and attached as the adapter's header. The text helper searches
        // only this view, while link tries it before the fragment's root.
        header = View.inflate(mContext, R.layout.user_fragment_main_header, null)
        mAdapter = RecommendItemAdapter().apply {
            setPageSource("me_youmaylike")
            // Each scroll-end asks the presenter for the next page, and the answer arrives in
            // loadMoreAssociatedItems or onLoadMoreFail.
            loadMoreModule.setOnLoadMoreListener { mPresenter.getItemendlessRecommend() }
            addHeaderView(header)
        }
        requireView().findViewById<RecyclerView>(R.id.rcv_goods_home_item).apply {
            setCMEndlessLayoutManager()
            adapter = mAdapter
        }
        // Pull-to-refresh reloads the figures and restarts the recommendations with true, the same
        // call initData makes on first load.
        setSwipeRefreshLayout(requireView().findViewById<SmartRefreshLayout>(R.id.refresh_user_main))?.setOnRefreshListener {
            refresh()
            mPresenter.getItemendlessRecommend(true)
        }

        // The second argument is needLogin: false targets open for guests, and true targets send a
        // guest to login instead.
        link(R.id.btn_login, false) { IntentUtils.onLogin() }
        link(R.id.iv_region, false) { build(RouterConstants.PATH_USER_REGION_LANGUAGE) }
        link(R.id.btn_gold, false) { IntentUtils.onWallet() }
        link(R.id.layout_wallet, false) { IntentUtils.onWallet() }
        link(R.id.btn_message, true) { IntentUtils.onMessage() }
        link(R.id.layout_coins, true) { mPresenter.log_cm_checkin_click(); build(RouterConstants.PATH_USER_CHECKIN) }
        link(R.id.layout_coupons, true) { IntentUtils.onCoupon() }
        link(R.id.layout_coupon, true) { IntentUtils.onCoupon() }
        link(R.id.layout_address, true) { build(RouterConstants.PATH_USER_ADDRESS) }
        link(R.id.layout_favorite, true) { build(RouterConstants.PATH_USER_FAVOR) }
        link(R.id.layout_contact_us, false) { IntentUtils.onContactUs("me") }
        // The group string travels as intent_order_group. An empty string is used for the full
        // list, and the status rows pass "Pending", "Processing", "Shipped" and "Completed".
        link(R.id.layout_my_order, true) { orders("") }
        link(R.id.layout_unpaid, true) { orders("Pending") }
        link(R.id.layout_pending, true) { orders("Processing") }
        link(R.id.layout_shipping, true) { orders("Shipped") }
        link(R.id.layout_refunded, true) { orders("Completed") }
        // Signed-in users get the sign-out confirmation, and guests are routed to login.
        requireView().findViewById<View>(R.id.btn_set).setOnClickListener { if (userService.isLogin()) askSignOut() else IntentUtils.onLogin()?.navigation() }

        // A LoginEvent with status 0 refreshes with afterLogin true. Any other status, such as the
        // 1 posted by signOut, refreshes plainly. The subscription ends with mCompositeDisposable.
        RxBus.getDefault().toFlowable(LoginEvent::class.java).compose(RxUtil.rxSchedulerHelper())
            .subscribe { refresh(it.status == 0) }.addTo(mCompositeDisposable)
        refresh()
        mPresenter.getItemendlessRecommend(true)
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // This callback can arrive before initData has inflated the header, so refresh waits until
        // header exists.
        if (::header.isInitialized) refresh()
    }

    /** A tap on the view opens the screen; one for signed-in users asks a guest to sign in first. */
    private fun link(id: Int, needLogin: Boolean, target: () -> Postcard?) {
        (header.findViewById<View>(id) ?: requireView().findViewById(id)).setOnClickListener {
            (if (needLogin && !userService.isLogin()) IntentUtils.onLogin() else target())?.navigation(mActivity)
        }
    }

    private fun build(path: String): Postcard = RouterUtils.getInstance().build(path)

    /**
     * For example, orders("Shipped") builds the orders route carrying intent_order_group =
     * "Shipped".
     */
    private fun orders(group: String): Postcard = build(RouterConstants.PATH_USER_ORDERS).withString("intent_order_group", group)

    /**
     * A guest gets the signed-out header at once and no requests. A signed-in user triggers five
     * presenter calls whose answers come back through the show methods, with afterLogin forwarded
     * only to isLogin.
     */
    private fun refresh(afterLogin: Boolean = false) {
        if (!userService.isLogin()) {
            showUserInfo(null)
            return
        }
        mPresenter.isLogin(afterLogin)
        mPresenter.getUserCoupons()
        mPresenter.getUserCheckInfo()
        mPresenter.getUserWallet()
        mPresenter.getUserOrder()
    }

    private fun askSignOut() {
        // Only the popup callback that calls signOut leads anywhere, so dismissing the dialog
        // leaves the session untouched.
        XPopup.Builder(mContext).asCustom(CMPopup(mContext, getString(R.string.profile_setting_signout_title), getString(R.string.profile_sign_out_tips),
            null, getString(R.string.cancle_logout_profile_setting), getString(R.string.ok_logout_profile_setting), false, { signOut() }, null)).show()
    }

    /** Signs out at the shop, then goes on as a guest (a guest session is made when there is none). */
    private fun signOut() {
        showLoading()
        // The profile refresh is deferred until logout completes, and its errors are dropped. A
        // failed refresh therefore still counts as a successful sign-out, and only a logout error
        // shows logout_fail.
        userService.userLogout().andThen(Flowable.defer { userService.refreshUserProfile(true) }.ignoreElements().onErrorComplete())
            .compose(RxUtil.completableSchedulerHelper())
            .subscribe({
                hideLoading()
                // This fragment's own LoginEvent subscription picks this up and calls
                // refresh(false), which now finds the user signed out.
                RxBus.getDefault().post(LoginEvent(1))
            }, {
                hideLoading()
                ToastUtils.show(getString(R.string.logout_fail))
            }).addTo(mCompositeDisposable)
    }

    /**
     * The id must be inside header: findViewById returns null otherwise, and the assignment
     * throws.
     */
    private fun text(id: Int, value: CharSequence?) {
        header.findViewById<TextView>(id).text = value
    }

    override fun showUserInfo(userInfo: UserInfo?, afterLogin: Boolean) {
        val signedIn = userInfo != null
        // The name falls back to the email. When both are null, the name text is cleared.
        text(R.id.tv_user_name, userInfo?.user?.name ?: userInfo?.user?.email)
        header.findViewById<View>(R.id.layout_login).visibility = if (signedIn) View.GONE else View.VISIBLE
        listOf(R.id.layout_wallet, R.id.layout_coins, R.id.layout_coupons).forEach {
            header.findViewById<View>(it).visibility = if (signedIn) View.VISIBLE else View.GONE
        }
        // A guest also gets the order labels reset through showUserOrder with a freshly made
        // UserOrderCount. The afterLogin flag is not read here.
        if (!signedIn) showUserOrder(UserOrderCount())
    }

    override fun showUserCoupons(data: Int) = text(R.id.tv_coupons, getString(R.string.profile_coupon_available) + " " + data)

    override fun showUserInsta(instaUser: InstaUser) {}

    /**
     * Shows 0 coins when the user or numCoins is null.
     */
    override fun showUserCheckInfo(data: UserCheckInfo) =
        text(R.id.tv_coins, getString(R.string.second_affiliate_me_checkin_entry, data.user?.numCoins ?: 0))

    override fun showUserWallet(data: UserWallet) = text(R.id.tv_wallet, getString(R.string.home_page_me_my_wallet) + " " + data.balance.str())

    override fun showUserOrder(userOrder: UserOrderCount) {
        // Each label gets " (n)" only for a count above zero. For example, pending 3 gives "label
        // (3)", while 0 or null leaves the label alone.
        mapOf(R.id.tv_unpaid to (R.string.un_paid_btn_profile_order to userOrder.pending),
            R.id.tv_pending to (R.string.processing_btn_profile_order to userOrder.processing),
            R.id.tv_shipping to (R.string.order_status_shipping to userOrder.shipped),
            R.id.tv_refunded to (R.string.received_btn_profile_order to userOrder.completed)).forEach { (id, label) ->
            text(id, getString(label.first) + ((label.second ?: 0).takeIf { it > 0 }?.let { " ($it)" } ?: ""))
        }
    }

    override fun loadMoreAssociatedItems(items: List<RecommendItem>?, isManualReFresh: Boolean, isReFresh: Boolean, isLoadMoreEnd: Boolean) {
        // Manual or automatic refresh replaces the whole list. A later page is appended only when
        // it is non-null and non-empty.
        if (isManualReFresh || isReFresh) mAdapter?.setList(items) else items?.takeIf { it.isNotEmpty() }?.let { mAdapter?.addData(it) }
        mAdapter?.loadMoreModule?.loadMoreComplete()
        // Completion is always signalled first, then loadMoreEnd stops further load requests once
        // the last page has arrived.
        if (isLoadMoreEnd) mAdapter?.loadMoreModule?.loadMoreEnd()
    }

    override fun onLoadMoreFail(error: String?) {
        // The error text is ignored. The adapter is only switched into its load-more failure
        // state.
        mAdapter?.loadMoreModule?.loadMoreFail()
    }
}
