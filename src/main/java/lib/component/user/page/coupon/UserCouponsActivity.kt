/*
 * Shows the user's coupons on a two-page pager, one list of available and one of unavailable
 * coupons, plus a code field for redeeming. The presenter delivers lists through showCoupons:
 * either all the user's coupons or, when entry keys are passed, those for the checkout entries. A
 * redeem result returns through showRedeemCoupon and, on success, reloads the same list. Details
 * are fetched here directly with a CouponModel rather than through the presenter.
 */
package lib.component.user.page.coupon

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import lib.base.business.base.BusinessMvpActivity
import lib.base.business.base.dialog.CMPopup
import lib.base.business.bus.couponEvent
import lib.base.business.utils.str
import lib.base.common.bus.RxBus
import lib.base.common.di.component.AppComponent
import lib.base.common.utils.RxUtil
import lib.base.common.utils.addTo
import lib.commom.router.RouterConstants
import lib.common.datasource.entity.news.coupon.Coupon
import lib.common.datasource.entity.news.coupon.RedeemCoupon
import lib.component.user.DaggerCouponComponent
import lib.component.user.R
import lib.component.user.page.CouponContract
import lib.component.user.page.CouponModel
import lib.component.user.page.CouponModule
import lib.component.user.page.coupon.adapter.UserCouponAdapter

/**
 * The user's coupons, in two tabs (available, unavailable), and a field to redeem a code. A
 * redeemed code reloads the list; a refused one says why. "Details" asks the shop for the
 * coupon's details. Opened from checkout with its entries (cart_checkout_entry_keys), it lists the
 * coupons for that order, and a tap on an available one chooses it for the order (a CouponEvent).
 */
@Route(path = RouterConstants.PATH_USER_COUPONS)
class UserCouponsActivity : BusinessMvpActivity<UserCouponsPresenter>(), CouponContract.View {

    /**
     * Index 0 holds available coupons and index 1 unavailable ones; the pages, titles and
     * showCoupons all rely on this order.
     */
    private val adapters = listOf(UserCouponAdapter(), UserCouponAdapter())
    /**
     * Null unless opened from checkout. It is read lazily because the intent is not yet available
     * when fields are initialised.
     */
    private val entryKeys by lazy { intent.getStringArrayListExtra("cart_checkout_entry_keys") }

    override fun getLayoutId(): Int = R.layout.user_activity_coupon

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerCouponComponent.builder()
            .appComponent(appComponent)
            .couponModule(CouponModule(this))
            .build()
            .inject(this)
    }

    override fun initData() {
        mBarTitle?.text = getString(R.string.profile_coupon_title)
        mBarTitle?.visibility = View.VISIBLE
        findViewById<View>(R.id.rl_no_use_coupon).visibility = View.GONE
        val titles = listOf(getString(R.string.profile_coupon_available), getString(R.string.profile_coupon_unavailable))
        adapters.forEach { adapter ->
            adapter.setEmptyView(R.layout.user_view_coupon_empty)
            // A child click on either list opens that coupon's details; getItemOrNull ignores a
            // position with no item.
            adapter.setOnItemChildClickListener { _, _, position -> adapter.getItemOrNull(position)?.let { showDetails(it) } }
        }
        // Only in checkout mode, and only on the available list, does a tap post the coupon's
        // event and close the page.
        if (entryKeys != null) adapters[0].setOnItemClickListener { _, _, position ->
            RxBus.getDefault().post(adapters[0].getItem(position).couponEvent())
            finish()
        }
        findViewById<ViewPager>(R.id.vp_coupon).adapter = object : PagerAdapter() {
            override fun getCount() = adapters.size
            override fun getPageTitle(position: Int) = titles[position]
            // Each page's object is its RecyclerView, so an identity check matches a view to its
            // page.
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            // Pages are inflated on demand but reuse the long-lived adapters, so a page rebuilt
            // after being destroyed shows the same data.
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                (layoutInflater.inflate(R.layout.user_fragment_coupon, container, false) as RecyclerView).apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = adapters[position]
                    container.addView(this)
                }
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
        }
        val codeView = findViewById<EditText>(R.id.et_coupon)
        findViewById<View>(R.id.btn_coupon_clear).setOnClickListener { codeView.setText("") }
        findViewById<View>(R.id.tv_apply).setOnClickListener {
            // An empty or all-space code sends nothing.
            codeView.text.toString().trim().takeIf { it.isNotEmpty() }?.let { mPresenter.redeemCoupon(it) }
        }
        mPresenter.log_pageload()
        loadCoupons()
    }

    /**
     * In checkout mode asks for the order's coupons, otherwise the user's own. Also called after
     * each successful redemption.
     */
    private fun loadCoupons() = entryKeys?.let { mPresenter.getOrderCoupon(it) } ?: mPresenter.getUserCoupons()

    override fun showCoupons(available_coupons: List<Coupon>?, unavailable_coupons: List<Coupon>?) {
        adapters[0].setList(available_coupons)
        adapters[1].setList(unavailable_coupons)
    }

    override fun showRedeemCoupon(data: RedeemCoupon?) {
        // The refusal text comes from the reply. A missing reply or a resource id of 0 falls back
        // to the generic no-coupon message.
        val reason = data?.getRedeemToastResId(this)?.takeIf { it != 0 } ?: R.string.profile_coupon_nocoupon
        // A null reply counts as a failure.
        if (data?.success == true) {
            showMsg(R.string.redeem_coupon_FROK)
            findViewById<EditText>(R.id.et_coupon).setText("")
            // The code is cleared and the list reloaded, so the redeemed coupon shows in its tab.
            loadCoupons()
        } else {
            showError(reason)
        }
    }

    /** The coupon's details as the shop gives them for its code. */
    private fun showDetails(coupon: Coupon) {
        // A coupon without a code has no details to request, so nothing happens.
        val code = coupon.code ?: return
        showLoading()
        // A new CouponModel is built with the app context for this one request, and the
        // subscription is disposed with the activity.
        CouponModel(mAppComponent.appContext()).getCouponDetails(listOf(code))
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe({ reply ->
                hideLoading()
                // Only the first detail in the reply is shown. An empty reply just hides the
                // loading state.
                val detail = reply.coupon_details?.firstOrNull() ?: return@subscribe
                // At most three lines: the code (left out when null), the threshold condition, and
                // the valid period with missing dates as empty text.
                val text = listOfNotNull(detail.code, getString(R.string.profile_coupon_condition_over, detail.threshold.str()),
                    getString(R.string.profile_coupon_valid_period, detail.effective_date.orEmpty(), detail.expire_date.orEmpty())).joinToString("\n")
                XPopup.Builder(this).asCustom(CMPopup(this, detail.name, text, null, null, getString(R.string.Done), true, null, null)).show()
            }, {
                hideLoading()
                showError(it.message)
            }).addTo(mCompositeDisposable)
    }
}
