/*
 * A started service that, on each start command, fires a batch of independent startup requests
 * once the user's aid is known: push player ID, PayPal account, new-user coupon, delivery address,
 * ad banners, favourites, and a hidden WebView preload of the checkout page. Results are not
 * returned. Each handler pushes them into shared holders such as PaymentService, RxBus, SPUtils,
 * AddressUtil and HomePageUtils. Every subscription goes into compositeDisposable, and onDestroy
 * disposes it to cancel whatever is still pending. The requests do not wait on each other, so the
 * call order only sets the order in which they are subscribed.
 */
package android.base.app.service

import android.annotation.SuppressLint
import android.app.Service
import android.base.app.onesignal.OneSignalUtils
import android.content.Intent
import android.os.IBinder
import android.webkit.WebSettings

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import lib.base.common.utils.BaseUtils
import lib.base.common.utils.LogUtils
import lib.base.common.utils.RxUtil

import lib.base.business.base.constant.SPConstants
import lib.base.business.bus.SignUpFloatingViewEvent
import lib.base.business.http.CMHttpManager
import lib.base.business.utils.LogEventUtils
import lib.base.business.utils.home.HomePageUtils
import lib.base.business.utils.language.AddressUtil
import lib.base.business.utils.webview.WebViewUtils
import lib.base.common.base.CommonSubscriber
import lib.base.common.bus.RxBus
import lib.base.common.utils.SPUtils
import lib.base.common.utils.addTo
import lib.base.common.utils.obj2Json
import lib.commom.router.RouterUtils
import lib.commom.router.service.CartInfoService
import lib.commom.router.service.PaymentService
import lib.commom.router.service.UserInfoService
import lib.common.datasource.entity.news.coupon.NewUserCoupon
import lib.common.datasource.entity.news.home.NewAdBanners
import lib.common.datasource.entity.news.user.Address
import lib.common.datasource.entity.old.cart.PayPalAccountInfo
import lib.common.datasource.entity.news.user.UserFavorNew
import lib.component.user.UserManager
import lib.component.user.api.UserService

import org.json.JSONObject

import wendu.webviewjavascriptbridge.WVJBWebView

class InitService : Service() {
    /**
     * Resolved through the router when the service is constructed. The address and favourites
     * requests use it both for the login check and for the requests themselves.
     */
    val mUserInfoService = RouterUtils.getInstance().navigation(UserInfoService::class.java)

    /**
     * Collects every subscription made here so that they can be cancelled together. In RxJava,
     * anything added after the composite is disposed is disposed immediately.
     */
    var compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Returning null means clients cannot bind, so the service only works through startService.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LogUtils.info("InitService onStartCommand")
        initAidCompleteToDo()
        // Each start command reruns the whole batch and adds new subscriptions to the same
        // composite. The return value keeps the default Service restart mode.
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * initAidCompleteToDo
     */
    private fun initAidCompleteToDo() {
        // The log user id is set first so that events logged by the requests below already carry
        // the current aid.
        LogEventUtils.getInstance().setLogUserId(UserManager.getInstance().getAid())
        updatePlayerID()
        getPaypalAccountInfo()
        checkNewUserCoupon()
        getUserDeliverAddress()
        getAdBanners()
        getUserFavorItems()
        preloadEC()
    }

    /**
     * onDestroy
     */
    override fun onDestroy() {
        super.onDestroy()
        LogUtils.info("InitService onDestroy")
        // Disposing cancels every pending request and the preload timer, and the timer's
        // doOnDispose then destroys the preloaded WebView.
        if (null != compositeDisposable && !compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
    }

    /**
     * getPaypalAccountInfo
     */
    @SuppressLint("CheckResult")
    private fun getPaypalAccountInfo() {
        // If the router finds no CartInfoService, the safe calls leave addition null and no
        // request is subscribed.
        val addition =
            RouterUtils.getInstance().navigation(CartInfoService::class.java)?.paypalAccountInfo
                ?.compose(RxUtil.rxSchedulerHelper())
                ?.subscribe(Consumer<PayPalAccountInfo> { response ->
                    LogUtils.info("InitService getPaypalAccountInfo success!")
                    // The fetched account info is handed to PaymentService. If that service cannot
                    // be resolved, the response is dropped.
                    RouterUtils.getInstance().navigation(PaymentService::class.java)
                        ?.updatePayPalAccountInfo(response)
                }) { throwable: Throwable ->
                    LogUtils.info("InitService getPaypalAccountInfo fail!")
                    throwable.printStackTrace()
                }
        addTo(addition, compositeDisposable)
    }

    /**
     * checkNewUserCoupon
     */
    @SuppressLint("CheckResult")
    private fun checkNewUserCoupon() {
        // Posts state 0 before the request starts, and onNext posts 1. If the request fails, 0
        // stays the latest posted state.
        RxBus.getDefault().postWithLast(SignUpFloatingViewEvent(0))
        val subscriber: Flowable<NewUserCoupon> = BaseUtils.getAppComponent()
            .repositoryManager().getService(UserService::class.java)
            .checkNewUserCoupon()
            .compose(RxUtil.rxSchedulerHelper())
        // CommonSubscriber receives the service as its context, and onError and onNext are
        // overridden to log, publish the event and cache the coupon.
        addTo(subscriber?.subscribeWith(object : CommonSubscriber<NewUserCoupon>(this) {
            override fun onError(throwable: Throwable) {
                LogUtils.info("InitService checkNewUserCoupon fail!")
                throwable.printStackTrace()
            }

            override fun onNext(newUserCoupon: NewUserCoupon) {
                LogUtils.debug("InitService newUserCoupon = " + newUserCoupon.obj2Json())
                RxBus.getDefault()
                    .postWithLast(SignUpFloatingViewEvent(1))
                // The coupon is cached as JSON under SP_NEW_USER_COUPON, and each successful check
                // overwrites the previous value.
                SPUtils.getInstance()
                    .putString(SPConstants.SP_NEW_USER_COUPON, newUserCoupon.obj2Json())
            }
        }), compositeDisposable)
    }

    /**
     * getUserDeliverAddress
     */
    @SuppressLint("CheckResult")
    private fun getUserDeliverAddress() {
        // A logged-out user gets the no-argument address update, which resets the global delivery
        // address without making any request.
        if (!mUserInfoService.isLogin()) {
            LogUtils.info("InitService getUserDeliverAddress is no login!")
            AddressUtil.updateDeliverAddress()
            return
        }
        val addition = mUserInfoService.getDeliverAddress()
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(Consumer<Address?> { response ->
                LogUtils.info("InitService getUserDeliverAddress success!")
                //初始化全局配送地址信息
                if (response?.id?.isNotBlank()!!) {
                    // A non-blank id means the account has a saved address, which becomes the
                    // global one. A blank id falls back to the same no-argument update used for
                    // logged-out users.
                    AddressUtil.updateDeliverAddress(response)
                } else {
                    AddressUtil.updateDeliverAddress()
                }
            }) { throwable: Throwable ->
                throwable.printStackTrace()
                LogUtils.info("InitService getUserDeliverAddress fail!")
            }
        addTo(addition, compositeDisposable)
    }

    /**
     * getAdBanners
     */
    @SuppressLint("CheckResult")
    private fun getAdBanners() {
        val addition: Flowable<NewAdBanners> =
            BaseUtils.getAppComponent().repositoryManager().getService(UserService::class.java)
                .getAdBanners()
                .compose(RxUtil.rxSchedulerHelper())
        // Failures are only logged, so HomePageUtils keeps whatever banners it already held.
        addTo(addition.subscribeWith(object : CommonSubscriber<NewAdBanners>(this) {
            override fun onError(throwable: Throwable) {
                LogUtils.info("InitService getAdBanners fail!")
                throwable.printStackTrace()
            }

            override fun onNext(result: NewAdBanners) {
                LogUtils.info("InitService AdBanners")
                // The banners are stored in HomePageUtils for the home page to read, and a later
                // successful fetch replaces them.
                HomePageUtils.setAdBanners(result)
            }
        }), compositeDisposable)
    }

    /**
     * getUserFavorItems
     */
    @SuppressLint("CheckResult")
    private fun getUserFavorItems() {
        // The favourites request needs a logged-in user, so it is skipped entirely otherwise.
        if (!mUserInfoService.isLogin()) {
            LogUtils.info("InitService getUserFavorItems is no login!")
            return
        }
        // The emitted UserFavorNew value is not used here, and only success or failure is logged.
        val addition = mUserInfoService
            .getUserFavorIdList(0, 0, 1)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(Consumer<UserFavorNew?> { LogUtils.info("InitService getUserFavorItems success!") }
            ) { throwable: Throwable ->
                throwable.printStackTrace()
                LogUtils.info("InitService getUserFavorItems fail!")
            }
        addTo(addition, compositeDisposable)
    }

    /**
     * 初始化updatePlayerID
     */
    @SuppressLint("CheckResult")
    private fun updatePlayerID() {
        // Unlike the other requests, this one is paired with RxUtil.completableSchedulerHelper().
        val addition = OneSignalUtils.updatePlayerID().ignoreElement()
            .compose(RxUtil.completableSchedulerHelper())
            .subscribe({
                    // This runs on completion. ignoreElement has already dropped the value that
                    // updatePlayerID emitted.
                    LogUtils.info("InitService updatePlayerID success!")
                },
                { throwable ->
                    LogUtils.info("InitService updatePlayerID fail!")
                    throwable.printStackTrace()
                })
        addTo(addition, compositeDisposable)
    }

    /**
     * Builds an off-screen bridge WebView on the base context, registers three handlers the page
     * can call, loads the checkout URL, and guarantees destruction within a minute. Any Throwable
     * thrown during setup is caught and ignored.
     */
    private fun preloadEC() {
        try {
            // If baseContext is null, nothing is preloaded and no timer is scheduled.
            baseContext?.run {
                val mWebView = WVJBWebView(this)
                val webSetting = mWebView.settings
                // LOAD_DEFAULT uses cached resources while they are valid and the network
                // otherwise.
                webSetting.cacheMode = WebSettings.LOAD_DEFAULT
                // When the page reports that it is ready, the view is destroyed at once, ending
                // the preload early. The timer may still call destroy again later.
                mWebView.registerHandler("makeWebviewReady", WVJBWebView.WVJBHandler<Any?, Any?> { _, _ ->
                    LogUtils.info("InitService preloadEC makeWebviewReady")
                    mWebView.destroy()
                })
                // Answers every request with the same fixed JSON object {"c":"USD","v":0.01},
                // whatever the page sends.
                mWebView.registerHandler("getCheckoutPrice", WVJBWebView.WVJBHandler<Any?, Any?> { _, callback ->
                    LogUtils.info("InitService preloadEC getCheckoutPrice")
                    callback.onResult(JSONObject().apply {
                        put("c", "USD")
                        put("v", 0.01)
                    })
                })
                // Hands the page the shared info object built by WebViewUtils.getWebInfo().
                mWebView.registerHandler("initWebInfo", WVJBWebView.WVJBHandler<Any?, Any?> { _, callback ->
                    LogUtils.info("InitService preloadEC initWebInfo")
                    callback.onResult(WebViewUtils.getWebInfo())
                })
                // The handlers are registered before loading so that bridge calls made while the
                // page loads already find them.
                mWebView.loadUrl(CMHttpManager.getInstance().ecUrl())
                // the preloaded page is released after one minute at the latest
                addTo(
                    Observable.timer(60L, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnDispose { mWebView.destroy() }
                        .subscribe(Consumer {
                            // The timer sits in compositeDisposable, so an earlier onDestroy
                            // cancels it before it fires and doOnDispose destroys the view.
                            mWebView.destroy()
                            LogUtils.info("InitService preloadEC destroy")
                        }), compositeDisposable
                )
                // This logs right after loading starts and the timer is queued, not when the page
                // finishes loading.
                LogUtils.info("InitService preloadEC loadUrl")
            }
        } catch (exception: Throwable) {
        }
    }
}
