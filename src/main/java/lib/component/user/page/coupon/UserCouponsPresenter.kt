/*
 * Loads coupon lists for two screens and redeems coupon codes. Order coupons come from the cart
 * service, wallet coupons from the model, and redemption goes through the user service. Each
 * result is split or passed to the view, with loading shown before the request and hidden on
 * completion. curOrderCoupon keeps the last order result, so repeat calls skip the loading
 * indicator and drop identical results. The log_ methods send analytics events as JSON objects.
 */
package lib.component.user.page.coupon

import javax.inject.Inject
import lib.base.business.utils.LogEventUtils
import lib.base.common.base.CommonSubscriber
import lib.base.common.base.mvp.BasePresenter
import lib.base.common.di.scope.ActivityScope
import lib.base.common.utils.LogUtils
import lib.base.common.utils.RxUtil
import lib.base.common.utils.addTo
import lib.commom.router.RouterUtils
import lib.commom.router.service.CartInfoService
import lib.commom.router.service.UserInfoService
import lib.common.datasource.entity.news.coupon.Coupon
import lib.common.datasource.entity.news.coupon.RedeemCoupon
import lib.common.datasource.entity.news.coupon.UserCoupons
import lib.common.datasource.entity.old.cart.OrderCoupon
import lib.component.user.R
import lib.component.user.page.CouponContract
import org.json.JSONObject

@ActivityScope
class UserCouponsPresenter @Inject constructor(model: CouponContract.Model, view: CouponContract.View) :
    BasePresenter<CouponContract.Model, CouponContract.View>(model, view) {

    /**
     * Looked up by router path when the presenter is built; the non-null cast throws if navigation
     * returns null or another type.
     */
    private val mUserService = RouterUtils.getInstance().build("/user/service/userinfo").navigation() as UserInfoService
    private val mCartService = RouterUtils.getInstance().build("/cart/service/cartinfo").navigation() as CartInfoService
    /**
     * Null until showOrderCoupon first runs, which also happens on error with an empty
     * OrderCoupon.
     */
    private var curOrderCoupon: OrderCoupon? = null

    fun getOrderCoupon(params: List<String>) {
        // Only the first fetch shows loading; later refreshes update the lists without it.
        if (curOrderCoupon == null)
            mView?.showLoading()
        // Skip results whose coupons are the same as the ones already shown
        RouterUtils.getInstance().navigation(CartInfoService::class.java).getOrderCoupon(params)?.filter {
            // A result is dropped when it has the same size as the current list and contains every
            // current coupon; for current [A,B], new [B,A] is dropped but [A,C] is shown. With
            // nothing shown yet the right side is false, so the result passes.
            !(curOrderCoupon?.coupons?.size == it.coupons?.size && (curOrderCoupon?.coupons?.all { it1 -> it.coupons?.contains(it1) == true } == true))
        }?.compose(RxUtil.rxSchedulerHelper())?.subscribeWith(object : CommonSubscriber<OrderCoupon>(mView) {
            override fun onError(e: Throwable) {
                LogUtils.e("shopping/v2/user_coupons_for_order 失败 = ${e.message}")
                mView?.hideLoading()
                // An empty OrderCoupon clears both lists and makes curOrderCoupon non-null, so the
                // next call skips loading.
                showOrderCoupon(OrderCoupon())
            }

            override fun onNext(data: OrderCoupon) {
                showOrderCoupon(data)
            }
        }).addTo(mCompositeDisposable)
    }

    fun getUserCoupons() {
        mView?.showLoading()
        // Unlike getOrderCoupon, this always shows loading and has no duplicate filter.
        addSubscribe(mModel?.getCoupons()?.compose(RxUtil.rxSchedulerHelper())?.subscribeWith(object : CommonSubscriber<UserCoupons>(mView) {
            override fun onError(e: Throwable) {
                LogUtils.e("coupon/user_coupons 失败 = ${e.message}")
                super.onError(e)
                mView?.hideLoading()
            }

            override fun onNext(data: UserCoupons) {
                mView?.hideLoading()
                // The server already splits the coupons, so no is_available check is needed here.
                mView?.showCoupons(data.available_coupons, data.unavailable_coupons)
            }
        }))
    }

    /**
     * Records a checkout coupon fetch for the given page_type.
     */
    fun log_cm_checkout_coupons_get(page_type: String) {
        LogEventUtils.getInstance().log(JSONObject().apply {
            put("event", "cm_checkout_coupons_get")
            put("page_type", page_type)
        })
    }

    /**
     * Failure counterpart of log_cm_checkout_coupons_get with the same page_type key.
     */
    fun log_cm_checkout_coupons_get_fail(page_type: String) {
        LogEventUtils.getInstance().log(JSONObject().apply {
            put("event", "cm_checkout_coupons_get_fail")
            put("page_type", page_type)
        })
    }

    fun log_cm_checkout_coupons_no_click() {
        LogEventUtils.getInstance().log(JSONObject().apply {
            put("event", "cm_checkout_coupons_no_click")
        })
    }

    /**
     * Fixed keys for the coupons page load; nothing is passed in.
     */
    fun log_pageload() {
        LogEventUtils.getInstance().log(JSONObject().apply {
            put("event", "pageload")
            put("app_event", "pageload")
            put("page_type", "coupons")
            put("fb_page_type", "product")
        })
    }

    fun redeemCoupon(code: String) {
        mView?.showLoading()
        addSubscribe(mUserService.redeemCoupon(code)?.compose(RxUtil.rxSchedulerHelper())?.subscribeWith(object :
            CommonSubscriber<RedeemCoupon>(mView) {
            override fun onError(e: Throwable) {
                LogUtils.e("coupon/redeem 失败 = ${e.message}")
                mView?.hideLoading()
                super.onError(e)
                // Shown after the base subscriber's own error handling, whatever the failure
                // cause.
                mView?.showError(R.string.profile_coupon_nocoupon)
            }

            override fun onNext(data: RedeemCoupon) {
                mView?.hideLoading()
                mView?.showRedeemCoupon(data)
            }
        }))
    }

    fun showOrderCoupon(data: OrderCoupon) {
        // Stored before the lists are built, so the next getOrderCoupon compares against this
        // result.
        curOrderCoupon = data
        mView?.hideLoading()
        val availableCoupons = ArrayList<Coupon>()
        val unavailableCoupons = ArrayList<Coupon>()
        // A null or empty coupon list skips the loop, and the view gets two empty lists.
        data.coupons?.takeIf { it.isNotEmpty() }?.forEach {
            if (it.is_available) {
                availableCoupons.add(it)
            } else {
                unavailableCoupons.add(it)
            }
        }
        mView?.showCoupons(availableCoupons, unavailableCoupons)
    }

}
