/*
 * Loads the home page data, picks one banner variant for the current user and hands it to the
 * view. It also tracks in refreshHome whether the home banner needs loading again. init must run
 * first: it looks up the user info service and listens for login events. getHomeBannerType maps
 * the page on the io scheduler and delivers the result on the main thread. Both subscriptions are
 * added to mCompositeDisposable.
 */
package lib.component.goods.page.home

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import lib.base.common.utils.LogUtils
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import lib.base.business.bus.LoginEvent
import lib.base.business.utils.LogEventUtils
import lib.base.common.base.CommonSubscriber
import lib.base.common.base.mvp.BasePresenter
import lib.base.common.bus.RxBus
import lib.base.common.di.scope.FragmentScope
import lib.base.common.http.ApiException
import lib.base.common.utils.addTo
import lib.commom.router.RouterUtils
import lib.commom.router.service.UserInfoService
import lib.common.datasource.entity.news.home.CMBanner
import lib.common.datasource.entity.news.home.HomePage

import org.json.JSONObject

@FragmentScope
class HomeMainPresenter @Inject constructor(
    model: HomeMainContract.Model,
    view: HomeMainContract.View
) : BasePresenter<HomeMainContract.Model, HomeMainContract.View>(model, view) {

    /**
     * Stays null until init runs, or if the router returns nothing; while null, getHomeBannerType
     * always falls back to the un_signin banner.
     */
    private var userInfoService: UserInfoService? = null
    /**
     * Starts true. A login event or a failed load sets it to true, and a successful banner load
     * sets it to false.
     */
    var refreshHome: Boolean = true//自动刷新加载广告位

    override fun init() {
        super.init()
        userInfoService =
            RouterUtils.getInstance().build("/user/service/userinfo").navigation() as UserInfoService?

        //登录成功后，标记首页需要重新请求
        RxBus.getDefault().toFlowable(LoginEvent::class.java)
            .subscribeOn(Schedulers.io())
            .filter { it.status == 0 }
            .subscribe(object : Consumer<LoginEvent> {
                // Only events whose status is 0 get here, because of the filter above.
                override fun accept(bean: LoginEvent) {
                    LogUtils.info("showHomePageContent showHomePageContent on login")
                    refreshHome = true
                }
            }).addTo(mCompositeDisposable)
    }

    /**
     * 获取首页广告位
     */
    fun getHomeBannerType() {
        // If mModel is null, the whole chain is skipped, so the view gets neither content nor
        // hideLoading.
        mModel?.getHomePage()
            ?.map(object :Function<HomePage, CMBanner?> {
                @Throws(ApiException::class)
                override fun apply(type: HomePage): CMBanner {
                    // A new user gets new_customer, an ordered user gets paid_customer, and any
                    // other status or a missing service gets un_signin. If the chosen field is
                    // null, an ApiException is thrown, which the subscriber below receives in
                    // onError.
                    return if (userInfoService != null) {
                        val userStatus = userInfoService!!.getUserStatus()
                        if (userStatus == UserInfoService.USER_STATUS_NEW) {
                            type.new_customer ?: throw ApiException("showHomePageContent NewCustomer is null")
                        } else if (userStatus == UserInfoService.USER_STATUS_ORDERD) {
                            type.paid_customer
                                ?: throw ApiException("showHomePageContent PaidCustomer is null")
                        } else {
                            type.un_signin ?: throw ApiException("showHomePageContent UnSignin is null")
                        }
                    } else {
                        type.un_signin ?: throw ApiException("showHomePageContent UnSignin is null")
                    }
                }
            })?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : CommonSubscriber<CMBanner>(mView){
                override fun onNext(types: CMBanner) {
                    // A shown banner means no automatic reload is pending until the next login or
                    // failure.
                    refreshHome = false
                    LogUtils.info("showHomePageContent HomePage success")
                    mView?.showHomePageBanner(types)
                    mView?.showPageContent()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // After a failure, the flag is set again so the banner can be requested once
                    // more.
                    refreshHome = true
                    LogUtils.error(e)
                    mView?.hideLoading()
                }

                override fun onComplete() {
                    super.onComplete()
                    // An error ends the stream without onComplete, so onError hides the loading
                    // state itself.
                    mView?.hideLoading()
                }
            }).addTo(mCompositeDisposable)
    }

    //统计

    fun log_search_icon_click() {
        // The same event name goes under both the event and app_event keys.
        LogEventUtils.getInstance().log(JSONObject().apply {
            put("event", "search_icon_click")
            put("app_event", "search_icon_click")
        })
    }
}
