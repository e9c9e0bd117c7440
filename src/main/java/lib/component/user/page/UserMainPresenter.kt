/*
 * Drives the user main page: it fetches recommendation pages, check-in info, a coupon count, order
 * counts and the wallet from the model, and hands each result to the matching view method. Each
 * fetch is an Rx chain whose subscription is added to mCompositeDisposable, either directly or
 * through addSubscribe. The recommendation feed pages with a scroll id kept between calls. A bus
 * listener flags when that feed should be reloaded. Login state is read from UserManager, and two
 * methods send analytics events.
 */
package lib.component.user.page

import javax.inject.Inject

import lib.base.business.bus.RefreshRecommendEvent
import lib.base.business.utils.LogEventUtils
import lib.base.business.utils.language.RegionManageUtil
import lib.base.common.base.CommonSubscriber
import lib.base.common.base.mvp.BasePresenter
import lib.base.common.bus.RxBus
import lib.base.common.di.scope.FragmentScope
import lib.base.common.utils.LogUtils
import lib.base.common.utils.RxUtil
import lib.base.common.utils.addTo
import lib.base.common.utils.obj2Json
import lib.common.datasource.entity.news.item.RecommendItemResult
import lib.common.datasource.entity.old.user.UserCheckInfo
import lib.common.datasource.entity.old.user.UserOrderCount
import lib.common.datasource.entity.old.user.UserWallet
import lib.component.user.UserManager

import org.json.JSONObject
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

@FragmentScope
class UserMainPresenter @Inject constructor(
    model: UserMainContract.Model,
    view: UserMainContract.View
) : BasePresenter<UserMainContract.Model, UserMainContract.View>(model, view) {
    /**
     * Paging cursor for the recommendation feed; it is reset to empty on refresh and replaced by
     * the server's scroll id after each successful page.
     */
    private var curScrollId: String = ""
    /**
     * Set to true whenever a RefreshRecommendEvent arrives on the bus; this class never sets it
     * back to false.
     */
    var needRefreshYml = false
    init {
        super.init()
        // The bus subscription is added to mCompositeDisposable in the same way as the fetch
        // chains below.
        RxBus.getDefault().toFlowable(RefreshRecommendEvent::class.java)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe {
                needRefreshYml = true
            }.addTo(mCompositeDisposable)

    }
    /**
     * A refresh clears the cursor before the request; otherwise the stored cursor continues from
     * the last page. Two calls made before the first reply both send the same cursor, because it
     * only advances in onNext.
     */
    fun getItemendlessRecommend(isReFresh: Boolean = false) {
        if(isReFresh){
            curScrollId = ""
        }
        mModel?.getItemendlessRecommend(curScrollId)
            ?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(object: CommonSubscriber<RecommendItemResult>(mView){
                override fun onNext(detail: RecommendItemResult) {
                    mView?.hideLoading()
                    // isReFresh is the caller's own flag, passed through so the view can tell a
                    // reload from an append; is_refresh and is_load_more_end come from the
                    // server's reply.
                    mView?.loadMoreAssociatedItems(detail.blocks , isReFresh,
                        detail.is_refresh, detail.is_load_more_end)
                    // A null scroll_id is stored as "", the same value a refresh sets.
                    curScrollId = detail.scroll_id ?: ""
                }

                // On failure the cursor is left unchanged, so a retry asks for the same page; the
                // message handed to the view may be null.
                override fun onError(e: Throwable) {
                    mView?.hideLoading()
                    mView?.onLoadMoreFail(e.message)
                }

            })?.addTo(mCompositeDisposable)
    }

    fun getUserCheckInfo() {
        mModel?.userCheckInfo()
            ?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(object : CommonSubscriber<UserCheckInfo>(mView) {
                // Only onNext is overridden, so errors are handled entirely by CommonSubscriber.
                override fun onNext(data: UserCheckInfo) {
                    LogUtils.e("userCheckInfo ${obj2Json(data)}")
                    mView?.showUserCheckInfo(data)
                }

            })?.addTo(mCompositeDisposable)
    }

    /**
     * Counts available coupons whose region equals the stored region_code and shows that number.
     * The chain subscribes on the io scheduler and delivers the single Int on the main thread.
     * Example: three coupons with regions A, B, A and stored region A give 2; a null or empty list
     * gives 0.
     */
    fun getUserCoupons() {
        var couponsNum: Int = 0
        addSubscribe(mModel?.userCoupons()
            ?.subscribeOn(Schedulers.io())
            ?.flatMap {
                LogUtils.e("userCoupons = ${it.available_coupons?.size}")
                it.available_coupons?.takeIf {
                    !it.isNullOrEmpty()
                }?.let { list ->
                    list.forEach { coupon ->
                        if (coupon.region == RegionManageUtil.getRegionSP().region_code) {
                            couponsNum++

                        }
                    }
                }
                // Wraps the finished count in a Flowable so flatMap can pass it downstream.
                RxUtil.createFlowableData(couponsNum)
            }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : CommonSubscriber<Int>(mView) {
                override fun onNext(data: Int) {
                    mView?.showUserCoupons(data)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onComplete() {
                    super.onComplete()
                }
            }))
    }

    fun getUserOrder() {
        // Unlike the coupon chain, this one uses the shared scheduler helper, and its error and
        // complete overrides only delegate to CommonSubscriber.
        addSubscribe(mModel?.userOrderCount()
            ?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(object : CommonSubscriber<UserOrderCount>(mView) {
                override fun onNext(order: UserOrderCount) {
                    LogUtils.e("userOrder 成功")
                    mView?.showUserOrder(order)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                }

                override fun onComplete() {
                    super.onComplete()
                }
            }))
    }

    fun getUserWallet() {
        addSubscribe(mModel?.userWallet()
            ?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(object : CommonSubscriber<UserWallet>(mView) {
                override fun onNext(data: UserWallet) {
                    LogUtils.e("userCheckInfo2 ${obj2Json(data)}")
                    mView?.showUserWallet(data)
                }

                override fun onError(e: Throwable) {
                    // The failure message is logged before CommonSubscriber handles the error.
                    LogUtils.e("rebate/mywallet  失败 = ${e.message}")
                    super.onError(e)
                }

                override fun onComplete() {
                    super.onComplete()
                }
            }))
    }

    /**
     * When UserManager holds no user info, nothing is sent to the view.
     */
    fun isLogin(afterLogin: Boolean = false) {
        UserManager.getInstance().userInfo?.let {
            mView?.showUserInfo(it, afterLogin)
        }

    }

    /**
     * Both analytics methods put the same name under event and app_event.
     */
    fun log_cm_checkin_click(){
        LogEventUtils.getInstance().log(JSONObject().apply {
            put("event", "cm_checkin_click")
            put("app_event", "cm_checkin_click")
        })
    }

    fun log_logistic_view(source: String = ""){
        LogEventUtils.getInstance().log(JSONObject().apply {
            put("event", "cm_logistic_view")
            put("app_event", "cm_logistic_view")
            // When the caller omits source, the default empty value is sent.
            put("logistic_source", source)
        })
    }
}
