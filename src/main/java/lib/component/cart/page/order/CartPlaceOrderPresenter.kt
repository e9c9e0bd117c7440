/*
 * Drives the checkout page: it prices the cart, turns the priced lines into a display list grouped
 * by mall, creates the order, loads the order detail, payment methods and addresses, and runs each
 * payment channel's apply and confirm calls. Every request is an Rx chain on the model or on a
 * router service, and its result goes to the view through callbacks such as showCalPrice,
 * doPayInterrupt, payAdyenFail and paySuccess. createOrder leads straight into getOrderDetail, and
 * every apply method that sees a state of 50 or more calls paidFromClient, which always ends in
 * paySuccess. Two-step channels store a PaymentReference in curPaymentReference during apply, and
 * adyen3DSPayment and paypalPayment need it to send their second call. The rest of the functions
 * post analytics events, some of which read the checkout ids that getCalPrice keeps.
 */
package lib.component.cart.page.order

import android.content.Context
import android.content.Intent
import com.adyen.checkout.cse.CardEncrypter
import com.adyen.checkout.cse.UnencryptedCard
import adyen.com.adyencse.pojo.Card
import java.util.Date
import javax.inject.Inject
import lib.base.business.bus.couponEvent
import lib.base.business.utils.EnvUtils
import lib.base.business.utils.LogEventUtils
import lib.base.business.utils.TimeUtils
import lib.base.business.utils.ec.ExpressCheckoutUtils
import lib.base.business.utils.gw.GwUtils
import lib.base.common.base.CommonSubscriber
import lib.base.common.base.mvp.BasePresenter
import lib.base.common.di.scope.ActivityScope
import lib.base.common.http.ApiException
import lib.base.common.utils.LogUtils
import lib.base.common.utils.RxUtil
import lib.base.common.utils.ScreenUtils
import lib.base.common.utils.addTo
import lib.base.common.utils.obj2Json
import lib.commom.router.RouterUtils
import lib.commom.router.service.CartInfoService
import lib.commom.router.service.UserInfoService
import lib.common.datasource.entity.DataTransUtils
import lib.common.datasource.entity.news.ApiErrorResponse
import lib.common.datasource.entity.news.item.Sku
import lib.common.datasource.entity.news.payment.AdyenApplyParam
import lib.component.cart.entity.AdyenBrowserInfo
import lib.component.cart.entity.AdyenPaymentMethod
import lib.common.datasource.entity.news.payment.AdyenPaymentParam
import lib.common.datasource.entity.news.payment.PaymentApplyParam
import lib.common.datasource.entity.news.payment.PaymentApplyReply
import lib.common.datasource.entity.news.payment.PaymentParam
import lib.common.datasource.entity.news.payment.PaymentReference
import lib.common.datasource.entity.news.payment.PaymentReply
import lib.common.datasource.entity.news.payment.PaymentState
import lib.common.datasource.entity.news.payment.PaypalApplyParam
import lib.common.datasource.entity.news.payment.PaypalECV1ApplyParam
import lib.common.datasource.entity.news.user.Address
import lib.common.datasource.entity.old.cart.CalPriceEntity
import lib.common.datasource.entity.old.cart.CalPriceParam
import lib.common.datasource.entity.old.cart.CreateOrder
import lib.common.datasource.entity.old.cart.NewCreditCard
import lib.common.datasource.entity.old.cart.OrderCoupon
import lib.common.datasource.entity.old.cart.Payment
import lib.common.datasource.entity.old.cart.PaymentMethod
import lib.common.datasource.entity.old.user.Order
import lib.component.cart.R
import lib.component.cart.entity.OrderSummaryEntity
import lib.component.cart.page.PlaceOrderContract
import lib.component.payment.utils.StripeUtils
import lib.payment.stripe.googlepay.StripeGPayService
import adyen.com.adyencse.encrypter.exception.EncrypterException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action

/**
 *@description CU订单结算页Presenter
 */
@ActivityScope
class CartPlaceOrderPresenter @Inject constructor(
    model: PlaceOrderContract.Model,
    view: PlaceOrderContract.View
) : BasePresenter<PlaceOrderContract.Model, PlaceOrderContract.View>(model, view) {

    /**
     * Resolved once when the presenter is built. Every use goes through a safe call, so a null
     * service silently skips the address, order detail, order delete and browser-info lookups.
     */
    private val mUserService: UserInfoService? = RouterUtils.getInstance().navigation(UserInfoService::class.java)

    /**
     * Holds the whole coupon response from the last successful getOrderCoupon. It is stored even
     * when no coupon in it matches the requested cid.
     */
    var curOrderCoupon: OrderCoupon? = null

    /**
     * This class only reads this flag. When it is true, getCouponDetail returns at once, and an
     * in-flight getOrderCoupon response will not push a selected coupon to the view.
     */
    var isCouponDetailDisplay = false

    /**
     * This class only reads this flag. While it is true, checkOrderPaymentStatus skips the server
     * status query and hands the payment straight to continueToDoPay.
     */
    var isFirstDoPay = true

    /**
     * Cleared by the first successful getCalPrice, so the checkout pageload event is logged only
     * once for each presenter instance, no matter how often prices are recalculated.
     */
    var isFirstCalPrice = true

    // 当前结算id
    var curCheckoutId : String? = null
    /**
     * Copied from the priced response. It holds one "spu-sku-quantity" string per cart line, which
     * getCalPrice appends while it maps the response.
     */
    var curCheckoutEntryIds : ArrayList<String>? = null

    /**
     * Supplied by callers. It is only read when the pageload and place_order events are built;
     * when it is null, org.json leaves the outer_checkout_id key out.
     */
    var mOuterCheckoutId: String? = null

    /**
     * Written by the apply methods when the server needs a further client step (Adyen 3DS action,
     * PayPal approval link, or a Stripe client secret), and read by adyen3DSPayment and
     * paypalPayment to build the follow-up PaymentParam. Each new apply overwrites it.
     */
    var curPaymentReference: PaymentReference? = null

    /**
     * Builds a legacy client-side-encrypted card from the given card and serializes it with the
     * environment's public key. If the card builder throws, it logs the error and returns an empty
     * string. An EncrypterException from serialize is not caught here, so it reaches the caller;
     * createAdyenApplyParam catches both cases and turns them into null.
     */
    @Throws(EncrypterException::class)
    private fun getCardEncryptedJson(creditCard: NewCreditCard? = null): String {
        var encryptedCard = ""
        // The live key is used only when EnvUtils reports live payments; every other environment
        // uses the test key, so encrypted data matches the gateway it is sent to.
        val pubKey =
            if (EnvUtils.isPaymentAlive()) "<ADYEN_CSE_PUBLIC_KEY_LIVE>" else "<ADYEN_CSE_PUBLIC_KEY_TEST>"
        LogUtils.e("publicKey = $pubKey")
        // With a null card, every builder setter gets null. Whether the build succeeds then
        // depends on the builder's own validation, and a thrown exception ends in the empty-string
        // return below.
        val cardInfo = try {
            Card.Builder()
                .setHolderName(creditCard?.holderName)
                .setCvc(creditCard?.cvc)
                .setExpiryMonth(creditCard?.expiryMonth)
                .setExpiryYear(creditCard?.expiryYear)
                .setGenerationTime(Date(TimeUtils.getNowMills()))
                .setNumber(creditCard?.number)
                .build()
        } catch (e: Exception) {
            LogUtils.e("信用卡异常 " + e.message)
            LogEventUtils.getInstance().log_cm_custom_msg("Adyen getCardEncryptedJson fail", e)
            return ""
        }
        // A null Card from the try block is turned into an empty string, which
        // createAdyenApplyParam treats the same as a failed build.
        encryptedCard = cardInfo?.serialize(pubKey) ?: ""
        LogUtils.e("encryptedCard = $encryptedCard")
        return encryptedCard
    }

    /**
     * 获取订单可用优惠券详情
     */
    fun getCouponDetail(cid: String?, entries: List<String>) {
        // Once the coupon detail is showing, no further coupon lookups are started from here.
        if (isCouponDetailDisplay) {
            return
        }
        // A null or blank cid means there is no coupon to match against, so the request is skipped
        // entirely and the view's selected coupon stays as it is.
        if (!cid.isNullOrBlank()) {
            getOrderCoupon(cid, entries)
        }
    }

    /**
     * 获取购物车对应订单优惠券信息
     * @param cid 优惠券id
     */
    fun getOrderCoupon(cid: String, params: List<String>) {
        // The entry ids decide which coupons the server reports for this order. The cid is only
        // used locally to pick the matching coupon out of the reply.
        RouterUtils.getInstance().navigation(CartInfoService::class.java).getOrderCoupon(params)
            ?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(object : CommonSubscriber<OrderCoupon>(mView) {
                override fun onNext(data: OrderCoupon) {
                    // Saved before filtering, so curOrderCoupon reflects the latest reply even if
                    // none of its coupons is selectable.
                    curOrderCoupon = data
                    data.coupons?.let {
                        it.let {
                            // Takes the first coupon that is both available and has the requested
                            // cid. When nothing matches, the view is left untouched.
                            it.firstOrNull { cp ->
                                cp.is_available && cid == cp.cid
                            }?.let { coupon ->
                                if (isCouponDetailDisplay) {
                                    // The flag is checked again here because the coupon detail may
                                    // have been opened while the request was in flight. The return
                                    // leaves onNext without updating the view.
                                    return
                                }
                                mView?.updateSelectedCoupon(coupon.couponEvent())
                            }
                        }
                    }
                }

                // Coupon failures are only logged. super.onError is not called, so the base
                // subscriber's error handling is skipped and checkout continues without a
                // preselected coupon.
                override fun onError(e: Throwable) {
                    LogUtils.e("cart place order:shopping/user_coupons_for_order 失败 = ${e.message}")
                }
            }).addTo(mCompositeDisposable)
    }

    /**
     * 计算结算价格
     * @param params
     */
    fun getCalPrice(params: CalPriceParam, initPaymentMethod: Boolean = true) {
        // Loading is hidden in both onNext and onError of this request.
        mView?.showLoading()

        // The map step rebuilds the reply into a display list before the scheduler helper is
        // applied. The subscriber receives both the raw reply and the display list.
        mModel?.getCalPrice(params)?.map {
            // mutableMapOf keeps insertion order, so malls appear in the order of their first line
            // in the reply.
            val ordersMap = mutableMapOf<String, MutableList<OrderSummaryEntity>>()
            //本地转换
            it.entries?.forEach { line ->
                val entry = OrderSummaryEntity(
                    entryType = 2,
                    title = line.title,
                    sku = Sku(spuID = line.spu_id, skuId = line.sku_id, attributes = line.attributes,
                        skuImage= listOf(line.sku_image?:"")
                    ),
                    mall = line.mall,
                    price = line.total_price,
                    quantity = line.quantity ?: 1
                )

                // 判断是否已经添加过
                val id = entry.mall?.id ?: ""
                // Lines whose mall or mall id is null all share the empty-string key and are
                // grouped under one header.
                if (ordersMap[id] != null) {
                    ordersMap[id]!!.add(entry)
                } else {
                    // First line for this mall: a new list is opened, seeded with the entry, and
                    // stored under the mall id.
                    val orderList = mutableListOf<OrderSummaryEntity>()
                    val id = entry.mall?.id ?: ""
                    ordersMap[id] = orderList.apply { this.add(entry) }
                }
                // Records the line on the reply itself, for example spu 12, sku 34, quantity 2
                // gives "12-34-2". A null quantity prints as "null" here, even though the display
                // entry above defaults it to 1.
                it.custom_checkout_entry_ids.add("${line.spu_id}-${line.sku_id}-${line.quantity}")
            }
            // 按照店铺重新组装，供展示使用
            val summaryList = arrayListOf<OrderSummaryEntity>()
            // Flattens the groups into display rows: a header row (entryType 1, titled with the
            // mall name) before each mall's first item. For lines A and C in mall m1 and B in mall
            // m2, the result is [m1 header, A, C, m2 header, B].
            ordersMap.forEach { map ->
                map.value.forEachIndexed { index, orderSummaryEntity ->
                    if (index == 0) {
                        summaryList.add(
                            OrderSummaryEntity(
                                entryType = 1,
                                title = orderSummaryEntity.mall?.name
                            )
                        )
                    }
                    summaryList.add(orderSummaryEntity)
                }
            }
            // The raw reply is kept next to the list because the view and the pageload log need
            // its prices, payment methods and checkout id.
            Pair(it, summaryList)
        }?.compose(RxUtil.rxSchedulerHelper())?.subscribeWith(object :
            CommonSubscriber<Pair<CalPriceEntity, List<OrderSummaryEntity>>>(
                mView
            ) {
            override fun onNext(data: Pair<CalPriceEntity, List<OrderSummaryEntity>>) {
                // Stored before log_pageload runs, so the pageload event carries the checkout id
                // of this very reply.
                this@CartPlaceOrderPresenter.curCheckoutId = data.first.checkout_id
                this@CartPlaceOrderPresenter.curCheckoutEntryIds = data.first.custom_checkout_entry_ids
                if(isFirstCalPrice){
                    isFirstCalPrice = false
                    log_pageload(data.first, isUnPaid = false)
                }
                // Only a non-empty method list is searched. The first method named PAYPAL_CHECKOUT
                // or PAYPAL_SERVER gives its extension to the express-checkout client info; if
                // there is none, that info is left as it was.
                data.first.payment?.payment_methods?.takeIf {
                    it.isNotEmpty()
                }?.let { list ->
                    val paypalMethod =
                        list.find { it.name == "PAYPAL_CHECKOUT" || it.name == "PAYPAL_SERVER" }
                    paypalMethod?.let {
                        ExpressCheckoutUtils.setClientInfo(it.extension)
                    }
                }
                // The final price is pushed on every successful pricing, so express checkout
                // always sees the latest total.
                ExpressCheckoutUtils.setFinalPrice(data.first.`final`)
                mView?.hideLoading()
                mView?.showCalPrice(data.first, data.second, initPaymentMethod)
            }

            // A failed pricing resets express-checkout state, so no stale price or client info
            // survives.
            override fun onError(e: Throwable) {
                ExpressCheckoutUtils.init()
                LogUtils.e("shopping/v2/cal_price/v4_4 失败 = ${e.message}")
                super.onError(e)
                mView?.hideLoading()
                if (e is ApiErrorResponse) {
                    // For API errors the view decides through error2Close. Unless it answers true,
                    // the method returns without signalling a required-API failure. Any other
                    // error always reaches requiredApiFail.
                    if (mView?.error2Close(e.code, e.type, e.msg) != true) {
                        return
                    }
                }
                mView?.requiredApiFail()
            }
        })?.addTo(mCompositeDisposable)
    }

    /**
     * 创建购物车订单
     * @param params
     */
    fun createOrder(params: CalPriceParam) {
        // Loading is not hidden on success, because getOrderDetail takes over the same spinner.
        mView?.showLoading()
        // The subscriber is tracked through addSubscribe rather than addTo.
        addSubscribe(mModel?.createOrder(params)
            ?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(object : CommonSubscriber<CreateOrder>(mView) {
                // On success, the place_order event is logged with the current checkout ids, and
                // the new short order id goes straight into getOrderDetail.
                override fun onNext(data: CreateOrder) {
                    log_place_order()
                    getOrderDetail(data.order_short_id)
                }

                // API errors report the view's error2Close answer as the interrupt flag and wrap
                // the server's error field. The early return keeps super.onError from running
                // twice; without a view, it falls through to the single call at the end.
                override fun onError(e: Throwable) {
                    LogUtils.e("shopping/v2/cart/checkout/entries 失败 = ${e.message}")
                    mView?.hideLoading()
                    if (e is ApiErrorResponse) {
                        mView?.let {
                            it.doPayInterrupt(it.error2Close(e.code, e.type, e.msg), "create order api error", Throwable(e.error))
                            super.onError(e)
                            return
                        }
                    } else {
                        mView?.doPayInterrupt(true, "create order api error", e)
                    }
                    super.onError(e)
                }
            }))
    }

    /**
     * 获取订单付款单
     * @param order_id
     */
    fun getPayment(order_id: String) {
        // Requests the order's payment options, as the endpoint in the error message shows.
        // Loading is not hidden on success; the view handles that in showPayment.
        mView?.showLoading()
        mModel?.payCM(order_id)
            ?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(object : CommonSubscriber<Payment>(mView) {
                override fun onNext(data: Payment) {
                    log_payment_get_payments()
                    mView?.showPayment(data)
                }

                override fun onError(e: Throwable) {
                    LogUtils.e("pay_cm 失败 = ${e.message}")
                    mView?.hideLoading()
                    super.onError(e)
                    // super.onError runs before this check. An API error that error2Close does not
                    // confirm stops here, while other errors interrupt payment and mark a required
                    // API failure.
                    if (e is ApiErrorResponse) {
                        if (mView?.error2Close(e.code, e.type, e.msg) != true) {
                            return
                        }
                    }
                    mView?.doPayInterrupt(true, "shopping/v2/payment_methods/{order_id} api error", e)
                    mView?.requiredApiFail()
                }
            }).addTo(mCompositeDisposable)
    }

    /**
     * 获取用户地址
     */
    fun getUserAddresses() {
        mView?.showLoading()
        // Runs on the IO scheduler. Each reply passes through userAddressesMapper to yield one
        // Address, and results are delivered on the Android main thread.
        addSubscribe(mUserService?.getAddresses()
            ?.subscribeOn(Schedulers.io())
            ?.flatMap { response -> userAddressesMapper(response) }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeWith(object : CommonSubscriber<Address>(mView) {
                // Loading is hidden only after the address has been handed to the view.
                override fun onNext(data: Address) {
                    mView?.showAddress(data)
                    mView?.hideLoading()
                }

                // Any address failure counts as a required API failure for the page.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    mView?.hideLoading()
                    mView?.requiredApiFail()
                }
            }))
    }

    /**
     * 获取订单详情
     * @param id
     */
    fun getOrderDetail(id: String) {
        mView?.showLoading()
        // Called on its own or right after createOrder; on success it logs payment_get_order and
        // shows the order, leaving loading to the view.
        addSubscribe(mUserService?.userOrderDetail(id)
            ?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(object : CommonSubscriber<Order>(mView) {
                override fun onNext(data: Order) {
                    log_payment_get_order()
                    mView?.showOrderDetail(data)
                }

                override fun onError(e: Throwable) {
                    LogUtils.e("orderApi/v2/detail 失败 = ${e.message}")
                    mView?.hideLoading()
                    // Failures always ask the view to close the payment flow (flag true), since
                    // the page has no order to pay.
                    mView?.doPayInterrupt(true, "orderApi/v2/detail api error", e)
                    super.onError(e)
                }
            }))
    }

    /**
     * Reports a client-side payment confirmation for the order. Both success and failure end in
     * paySuccess with outOrderId, so the user moves on even when this call fails. The failure is
     * only logged and sent as a custom event.
     */
    fun paidFromClient(order_id: String, outOrderId: String? = null) {
        mView?.showLoading()
        mModel?.paidFromClient(order_id)
            ?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(object : CommonSubscriber<Any>(mView) {
                override fun onNext(data: Any) {
                    LogUtils.e("支付确认成功")
                    mView?.hideLoading()
                    mView?.paySuccess(outOrderId)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mView?.hideLoading()
                    LogUtils.e("paid_from_client 失败 = ${e.message}")
                    LogEventUtils.getInstance().log_cm_custom_msg("/paid_from_client api fail", e)
                    mView?.paySuccess(outOrderId)
                }
            }).addTo(mCompositeDisposable)
    }

    /**
     * Returns true only when Chrome's package exposes a service for the Custom Tabs action. An
     * empty query result, for example when Chrome is missing, gives false.
     */
    fun isChromeSupported(ctx: Context): Boolean {
        val activityIntent = Intent("android.support.customtabs.action.CustomTabsService")
        activityIntent.setPackage("com.android.chrome")
        val resolveInfos = ctx.packageManager.queryIntentServices(activityIntent, 0)
        return resolveInfos.isNotEmpty()
    }

    /**
     * Submits a non-3DS Adyen payment whose card data is already in adyenApplyParam, normally
     * built by createAdyenApplyParam. The mode comes from getPaymentMethodName, and a null method
     * gives an empty mode and id.
     */
    fun adyenApply(orderId: String, selectedPaymentMethod: PaymentMethod?, adyenApplyParam: AdyenApplyParam) {
        mView?.showLoading()
        val transact_channel = "TC_ADYEN"
        val transact_mode = getPaymentMethodName(selectedPaymentMethod)
        val payment_method_id = selectedPaymentMethod?.payment_method_id ?:""
        val extension = selectedPaymentMethod?.extension
        val paymentApplyParam =
            PaymentApplyParam(
                order_short_id = orderId,
                transact_channel = transact_channel,
                transact_mode = transact_mode,
                payment_method_id = payment_method_id,
                extension = extension,
                adyen_apply_param = adyenApplyParam
            )

        mModel?.paymentApply(paymentApplyParam)
            ?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(object : CommonSubscriber<PaymentApplyReply>(mView) {
                override fun onNext(data: PaymentApplyReply) {
                    LogUtils.d("Adyen----adyenAuthorise:${data}")
                    // 付款成功
                    if (data.state >= 50) {
                        paidFromClient(paymentApplyParam.order_short_id)
                    } else {
                        mView?.hideLoading()
                        mView?.payAdyenFail()
                        mView?.doPayInterrupt(false, "payment/apply api error,state:${data.state}")
                    }
                }

                override fun onError(e: Throwable) {
                    LogUtils.e("Adyen----adyenAuthorise error= ${e.message}")
                    mView?.hideLoading()
                    // An API error shows the Adyen failure only when error2Close returns true.
                    // Other errors always do. Both then interrupt without closing the page.
                    if (e is ApiErrorResponse) {
                        if (mView?.error2Close(e.code, e.type, e.msg) == true) {
                            mView?.payAdyenFail()
                        }
                    } else {
                        mView?.payAdyenFail()
                    }
                    mView?.doPayInterrupt(false, "payment/apply api error", e)
                    super.onError(e)
                }
            }).addTo(mCompositeDisposable)
    }

    /**
     * Starts an Adyen 3DS card payment: it encrypts the card with the Adyen CSE library, sends it
     * with browser data and the return url, and either finishes or hands the 3DS action to the
     * view. Any exception inside the try block, encryption errors included, is caught below.
     */
    fun adyen3DSApply(ctx: Context, orderId: String, selectedPaymentMethod: PaymentMethod?,
                      creditCard: NewCreditCard? = null, return_url: String) {
        mView?.showLoading()
        try {
            val publicKey =
                if (EnvUtils.isPaymentAlive()) "<ADYEN_CSE_PUBLIC_KEY_LIVE>" else "<ADYEN_CSE_PUBLIC_KEY_TEST>"
            // 已保存的卡只加密cvc，新卡加密完整卡信息
            val encryptedCard = selectedPaymentMethod?.recurringCard?.recurring_reference?.let {
                // The chain takes the saved-card branch only when the selected method carries a
                // recurring reference; then only the CVC is encrypted. Otherwise the new card's
                // number, expiry and CVC are encrypted; a missing number or CVC is sent as an
                // empty string.
                CardEncrypter.encryptFields(UnencryptedCard.Builder()
                    .setCvc(selectedPaymentMethod?.recurringCard?.cvc ?: "")
                    .build(), publicKey)
            } ?: CardEncrypter.encryptFields(UnencryptedCard.Builder()
                .setExpiryMonth(creditCard?.expiryMonth.toString())
                .setExpiryYear(creditCard?.expiryYear.toString())
                .setCvc(creditCard?.cvc ?: "")
                .setNumber(creditCard?.number ?: "")
                .build(), publicKey)
            val recurringReference = selectedPaymentMethod?.recurringCard?.recurring_reference
            // A saved card sends its stored reference plus the encrypted security code. A new card
            // sends its encrypted fields and the holder name instead.
            val adyenPaymentMethod = if (recurringReference != null)
                AdyenPaymentMethod(type = encryptedCard.encryptedSecurityCode,
                    recurring_detail_reference = recurringReference)
            else AdyenPaymentMethod(cse_code_issuer = encryptedCard.encryptedCardNumber,
                cse_code_extra = encryptedCard.encryptedExpiryMonth,
                cse_code_cvc = encryptedCard.encryptedExpiryYear,
                type = encryptedCard.encryptedSecurityCode,
                holder_name = creditCard?.holderName)

            val transact_mode = getPaymentMethodName(selectedPaymentMethod)
            val payment_method_id = selectedPaymentMethod?.payment_method_id ?:""
            val extension = selectedPaymentMethod?.extension
            val transact_channel = "TC_ADYEN"
            // Browser details are sent for the 3DS check. The user agent and language come from
            // the user service (null when it is missing), and the screen size is read from the
            // given context.
            val browserInfo = AdyenBrowserInfo(user_agent = mUserService?.getUserAgent(),
                accept_header = "*/*",
                language = mUserService?.getLanguage(), screen_width = ScreenUtils.getScreenWidth(ctx), screen_height = ScreenUtils.getScreenHeight(ctx))
            val adyenParam = AdyenApplyParam(adyen_payment_method = adyenPaymentMethod,
                adyen_browser_info = browserInfo,
                adyen_return_url = return_url)
            val paymentApplyParam = PaymentApplyParam(orderId, transact_channel, transact_mode, payment_method_id,
                extension, adyen_apply_param = adyenParam)
            mModel?.paymentApply(paymentApplyParam)
                ?.compose(RxUtil.rxSchedulerHelper())
                ?.subscribeWith(object : CommonSubscriber<PaymentApplyReply>(mView) {
                    override fun onNext(data: PaymentApplyReply) {
                        LogUtils.d("Adyen 3DS----adyenSubmitPayment:${data}")
                        // 付款成功
                        if (data.state >= 50) {
                            paidFromClient(paymentApplyParam.order_short_id)
                        } else if (data.state == 30 || data.state >= 50) {
                            mView?.doPayInterrupt(false, "payment/apply api error,state:${data.state}")
                            mView?.payAdyenFail()
                        } else {
                            data.adyen_apply_reply?.let {
                                // The reference is stored before the view gets the action, so
                                // adyen3DSPayment can submit the resulting details against this
                                // apply.
                                curPaymentReference = PaymentReference(
                                    order_short_id = paymentApplyParam.order_short_id,
                                    reference = data.reference ,
                                    transact_channel = paymentApplyParam.transact_channel,
                                    transact_mode = paymentApplyParam.transact_mode,
                                    payment_method_id = paymentApplyParam.payment_method_id,
                                    extension = paymentApplyParam.extension)
                                mView?.adyenApply(it)
                            } ?: mView?.doPayInterrupt(true, "adyen_apply_reply is null")
                        }
                    }

                    // super.onError runs first. An API error shows the Adyen failure only when
                    // error2Close agrees; any other error always does.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        LogUtils.d("Adyen 3DS----adyenSubmitPayment error:${e.message}")
                        mView?.doPayInterrupt(false, "payment/apply api error", e)
                        if (e is ApiErrorResponse) {
                            if (mView?.error2Close(e.code, e.type, e.msg) == true) {
                                mView?.payAdyenFail()
                            }
                        } else {
                            mView?.payAdyenFail()
                        }
                    }
                })?.addTo(mCompositeDisposable)
        } catch (e: Throwable) {
            e.printStackTrace()
            mView?.doPayInterrupt(false, "adyenSubmitPayment function fail", Throwable("fill in error"))
            mView?.payAdyenFail()
        }
    }

    /**
     * Second Adyen 3DS step: it sends the action result and payment data against the reference
     * stored by adyen3DSApply. A null details object is sent as the text "null".
     */
    fun adyen3DSPayment(details: JSONObject? = null, paymentData: String?) {
        mView?.showLoading()
        val paymentParam = curPaymentReference?.run {
            PaymentParam(order_short_id = order_short_id,
                transact_channel = transact_channel,
                transact_mode = transact_mode,
                reference = reference,
                payment_method_id = payment_method_id,
                extension = extension,
                adyen_payment_param = AdyenPaymentParam(authorisation_token = paymentData, adyen_details_json = details.toString())
            )
        }
        // With no stored reference nothing is sent; the run block below interrupts without closing
        // and shows the Adyen failure.
        paymentParam?.let { param ->
            mModel?.payment(param)
                ?.compose(RxUtil.rxSchedulerHelper())
                ?.subscribeWith(object : CommonSubscriber<PaymentReply>(mView) {
                    override fun onNext(data: PaymentReply) {
                        LogUtils.d("Adyen 3DS----adyenSubmitPaymentDetails:${data}")
                        // The Adyen reply is handed to the view to decide the next step. A missing
                        // reply closes the flow.
                        data.adyen_payment_reply?.let {
                            mView?.adyenPayment(it)
                        } ?: mView?.doPayInterrupt(true, "adyen_payment_reply is null")
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        LogUtils.d("Adyen 3DS----adyenSubmitPaymentDetails error:${e.message}")
                        mView?.doPayInterrupt(false, "shopping/payment api error", e)
                        if (e is ApiErrorResponse) {
                            if (mView?.error2Close(e.code, e.type, e.msg) == true) {
                                mView?.payAdyenFail()
                            }
                        } else {
                            mView?.payAdyenFail()
                        }
                    }
                })?.addTo(mCompositeDisposable)
        } ?: run {
            mView?.doPayInterrupt(false)
            mView?.payAdyenFail()
        }
    }

    /**
     * Asks the server to start a PayPal payment for the order. Either it is paid at once, or an
     * approval url comes back that the view opens.
     */
    fun paypalApply(orderId: String, selectedPaymentMethod: PaymentMethod?, paypalApplyParam: PaypalApplyParam) {
        mView?.showLoading()
        val transact_channel = "TC_PAYPAL"
        val transact_mode = getPaymentMethodName(selectedPaymentMethod)
        val payment_method_id = selectedPaymentMethod?.payment_method_id ?:""
        val extension = selectedPaymentMethod?.extension
        val paymentApplyParam =
            PaymentApplyParam(orderId, transact_channel, transact_mode, payment_method_id, extension, paypalApplyParam)

        mModel?.paymentApply(paymentApplyParam)
            ?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(object : CommonSubscriber<PaymentApplyReply>(mView) {
                override fun onNext(data: PaymentApplyReply) {
                    LogUtils.e("PaypalCreateOrder success:${data}")
                    // State 50 or above is paid. Only state 30 reaches the else-if, which shows
                    // the PayPal toast and closes. Other states must carry an approval link.
                    if (data.state >= 50) {
                        // 付款成功
                        paidFromClient(paymentApplyParam.order_short_id)
                    } else if (data.state == 30
                        || data.state >= 50
                    ) {
                        mView?.showError(R.string.paypal_checkout_error_toast)
                        mView?.doPayInterrupt(true, "payment/apply api error,state:${data.state}")
                    } else {
                        // 下发付款链接
                        data.paypal_apply_reply?.paypal_checkout_apply_reply?.let {
                            // A null or blank approval url falls through to the interrupt below,
                            // which carries the whole reply text.
                            it.approved_url?.takeIf {
                                it.isNotBlank()
                            }?.let { approvedUrl ->
                                curPaymentReference = PaymentReference(
                                    order_short_id = paymentApplyParam.order_short_id,
                                    reference = data.reference ,
                                    transact_channel = paymentApplyParam.transact_channel,
                                    transact_mode = paymentApplyParam.transact_mode,
                                    payment_method_id = paymentApplyParam.payment_method_id,
                                    extension = paymentApplyParam.extension)
                                // The reference is saved first, so paypalPayment can capture this
                                // apply after the user approves. The return skips the missing-link
                                // interrupt.
                                mView?.paypalApprove(approvedUrl)
                                return
                            }
                        }
                        mView?.doPayInterrupt(true, "paypal_apply_reply not contain approve link", ApiException(data.toString()))
                    }
                }

                override fun onError(e: Throwable) {
                    mView?.hideLoading()
                    // Every apply error interrupts without closing. For API errors, error2Close is
                    // called for its effect on the view, and its result is ignored.
                    mView?.doPayInterrupt(false, "payment/apply api error", e)
                    if (e is ApiErrorResponse) {
                        mView?.error2Close(e.code, e.type, e.msg)
                    }
                    super.onError(e)
                }
            }).addTo(mCompositeDisposable)
    }

    /**
     * Captures a PayPal payment after approval, using the reference that paypalApply stored. The
     * order id used for confirmation is that reference's, captured by the outer lambda.
     */
    fun paypalPayment() {
        mView?.showLoading()
        curPaymentReference?.let {
            mModel?.payment(PaymentParam(order_short_id = it.order_short_id,
                transact_channel = it.transact_channel,
                transact_mode = it.transact_mode,
                reference = it.reference,
                payment_method_id = it.payment_method_id,
                extension = it.extension))
                ?.compose(RxUtil.rxSchedulerHelper())
                ?.subscribeWith(object : CommonSubscriber<PaymentReply>(mView) {
                    override fun onNext(data: PaymentReply) {
                        LogUtils.e("PaypalCaptureOrder success:${data}")
                        mView?.hideLoading()
                        // Loading is hidden first. paidFromClient then shows it again while it
                        // confirms a state of 50 or above, and lower states close the flow.
                        if (data.state >= 50) {
                        // 付款成功
                        paidFromClient(it.order_short_id)
                        } else {
                            //其它错误
                            mView?.doPayInterrupt(true, "shopping/payment api error,state:${data.state}")
                        }
                    }

                    override fun onError(e: Throwable) {
                        mView?.hideLoading()
                        if (e is ApiErrorResponse) {
                            // API errors close the flow only when error2Close returns true; other
                            // errors always close.
                            mView?.doPayInterrupt(mView?.error2Close(e.code, e.type, e.msg) == true, "shopping/payment api error", e)
                        } else {
                            mView?.doPayInterrupt(true, "shopping/payment api error", e)
                        }
                        super.onError(e)
                    }
                }).addTo(mCompositeDisposable)
        } ?: let {
            //其它错误
            mView?.doPayInterrupt(true)
        }

    }

    /**
     * Guards against paying an order twice. The first attempt goes straight on; later attempts ask
     * the server for the order's payment state first.
     */
    fun checkOrderPaymentStatus(order_id: String, payment: Payment) {
        if (isFirstDoPay) {
            LogUtils.d("checkOrderPaymentStatus isFirstDoPay")
            mView?.continueToDoPay(payment)
            return
        }
        mView?.showLoading()
        mModel?.getOrderPaymentStatus(order_id)
            ?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(object : CommonSubscriber<PaymentState>(mView) {
                override fun onNext(data: PaymentState) {
                    LogUtils.d("checkOrderPaymentStatus success:${data.state}")
                    // 100	已成功付款
                    if (data.state == 100) {
                        mView?.paySuccess()
                    } else if (data.state >= 50) {// 50	已付款
                        // 付款状态，付款异常时使用`state_desc`提示用户
                        data.state_desc?.let {
                            mView?.showError(it)
                        } ?: kotlin.run {
                            mView?.showError(R.string.order_being_paid_tips)
                        }
                        mView?.doPayInterrupt(false, "payment/state/{orderId} api error,order is being paid", null)
                    } else {
                        // 未付款，继续支付
                        mView?.continueToDoPay(payment)
                    }
                }

                override fun onError(e: Throwable) {
                    LogUtils.d("checkOrderPaymentStatus fail = ${e.message}")
                    mView?.hideLoading()
                    mView?.doPayInterrupt(true, "payment/state/{orderId} api error", e)
                    super.onError(e)
                }
            }).addTo(mCompositeDisposable)
    }

    /**
     * Used after Google Pay returns: 50 or above goes to client confirmation. Anything lower hides
     * loading and interrupts without closing and without a message.
     */
    fun checkGooglePayOrderStatus(order_id: String) {
        mView?.showLoading()
        mModel?.checkGooglePayOrderStatus(order_id)
            ?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(object : CommonSubscriber<PaymentState>(mView) {
                override fun onNext(data: PaymentState) {
                    LogUtils.d("checkGooglePayOrderStatus success:${data.state}")
                    if (data.state >= 50) {// 50	已付款
                        paidFromClient(order_id)
                    } else {
                        mView?.hideLoading()
                        mView?.doPayInterrupt(false, null,null)
                    }
                }

                override fun onError(e: Throwable) {
                    LogUtils.d("checkGooglePayOrderStatus fail = ${e.message}")
                    mView?.hideLoading()
                    mView?.doPayInterrupt(true, "payment/state/{orderId} api error", e)
                    super.onError(e)
                }
            }).addTo(mCompositeDisposable)
    }

    /**
     * Starts a Stripe payment. The server returns a client secret, and the card is confirmed on
     * the device in one of three ways.
     */
    fun stripeApply(orderId: String, selectedPaymentMethod: PaymentMethod?, cardData: NewCreditCard? = null) {
        mView?.showLoading()
        val transact_channel = "TC_STRIPE"
        val transact_mode = getPaymentMethodName(selectedPaymentMethod)
        val payment_method_id = selectedPaymentMethod?.payment_method_id ?:""
        val extension = selectedPaymentMethod?.extension
        val stripeApplyParam =
            PaymentApplyParam(orderId, transact_channel, transact_mode, payment_method_id,
                extension)

        mModel?.paymentApply(stripeApplyParam)
            ?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(object : CommonSubscriber<PaymentApplyReply>(mView) {
                override fun onNext(data: PaymentApplyReply) {
                    LogUtils.d("stripe----SubmitPayment:${data}")
                    // 付款成功
                    if (data.state >= 50) {// 50	已付款
                        paidFromClient(stripeApplyParam.order_short_id)
                    } else if (data.state == 30 || data.state >= 50) {
                        mView?.doPayInterrupt(false, "payment/apply api error,state:${data.state}")
                        mView?.payAdyenFail()
                    } else {
                        // The reference is stored before confirming, so whichever confirm path
                        // runs can pass it on.
                        data.stripe_apply_reply?.client_secret?.let { client_secret ->
                            curPaymentReference = PaymentReference(
                                order_short_id = stripeApplyParam.order_short_id,
                                reference = data.reference ,
                                transact_channel = stripeApplyParam.transact_channel,
                                transact_mode = stripeApplyParam.transact_mode,
                                payment_method_id = stripeApplyParam.payment_method_id,
                                extension = stripeApplyParam.extension)
                            val recurringReference = selectedPaymentMethod?.recurringCard?.recurring_reference
                            // A saved card is confirmed by its recurring reference. Otherwise
                            // GwUtils chooses between the view's V1 card flow and confirming
                            // cardData directly through StripeUtils.
                            if (recurringReference != null) {
                                StripeUtils.getInstance().confirm(recurringReference, client_secret)
                            } else if (GwUtils.paymentMethodStripeStyleV1()) {
                                mView?.stripeApplyV1(client_secret, curPaymentReference)
                            } else {
                                StripeUtils.getInstance().confirm(cardData, client_secret, curPaymentReference)
                            }
                            // Leaves onNext so the missing-secret interrupt below runs only when
                            // the reply has no client secret.
                            return
                        }
                        mView?.doPayInterrupt(true, "stripe apply client_secret is null")
                    }
                }

                override fun onError(e: Throwable) {
                    LogUtils.e("stripe----SubmitPayment error= ${e.message}")
                    mView?.hideLoading()
                    // As in adyenApply, an API error shows the failure callback only when
                    // error2Close agrees, and every error interrupts without closing.
                    if (e is ApiErrorResponse) {
                        if (mView?.error2Close(e.code, e.type, e.msg) == true) {
                            mView?.payAdyenFail()
                        }
                    } else {
                        mView?.payAdyenFail()
                    }
                    mView?.doPayInterrupt(false, "payment/apply api error", e)
                    super.onError(e)
                }
            }).addTo(mCompositeDisposable)
    }

    /**
     * Starts a Stripe Klarna payment with a fixed mode, using the order's id and address instead
     * of a separate order id argument.
     */
    fun stripeKlarnaApply(order: Order, selectedPaymentMethod: PaymentMethod?) {
        mView?.showLoading()
        val transact_channel = "TC_STRIPE"
        val transact_mode = "STRIPE_KLARNA"
        val payment_method_id = selectedPaymentMethod?.payment_method_id ?:""
        val extension = selectedPaymentMethod?.extension
        val stripeApplyParam =
            PaymentApplyParam(order.id, transact_channel, transact_mode, payment_method_id,
                extension)
        mModel?.paymentApply(stripeApplyParam)
            ?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(object : CommonSubscriber<PaymentApplyReply>(mView) {
                override fun onNext(data: PaymentApplyReply) {
                    LogUtils.d("stripe klarna----SubmitPayment:${data}")
                    // 付款成功
                    if (data.state >= 50) {// 50	已付款
                        paidFromClient(stripeApplyParam.order_short_id)
                    } else if (data.state == 30 || data.state >= 50) {
                        mView?.doPayInterrupt(true, "payment/apply api error,state:${data.state}")
                    } else {
                        val clientSecret = data.stripe_apply_reply?.client_secret
                        if (clientSecret.isNullOrBlank()) {
                            mView?.doPayInterrupt(true, "stripe_apply_reply client_secret is null")
                        } else {
                            curPaymentReference = PaymentReference(
                                order_short_id = stripeApplyParam.order_short_id,
                                reference = data.reference ,
                                transact_channel = stripeApplyParam.transact_channel,
                                transact_mode = stripeApplyParam.transact_mode,
                                payment_method_id = stripeApplyParam.payment_method_id,
                                extension = stripeApplyParam.extension)
                            // Hands the secret and stored reference to StripeUtils with the
                            // order's shipping address for the Klarna checkout.
                            StripeUtils.getInstance().checkoutKlarna(order.address, clientSecret, curPaymentReference)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    LogUtils.e("stripe klarna----SubmitPayment error= ${e.message}")
                    mView?.hideLoading()
                    // API errors close the flow as error2Close decides. The early return keeps
                    // super.onError to one call, and non-API errors always close.
                    if (e is ApiErrorResponse) {
                        mView?.let {
                            it.doPayInterrupt(it.error2Close(e.code, e.type, e.msg), "payment/apply api error", e)
                            super.onError(e)
                            return
                        }
                    } else {
                        mView?.doPayInterrupt(true, "payment/apply api error", e)
                    }
                    super.onError(e)
                }
            }).addTo(mCompositeDisposable)
    }

    /**
     * Starts a Stripe Google Pay payment with a fixed mode. The returned client secret is passed
     * to the Google Pay service found through the router.
     */
    fun stripeGooglePayApply(orderId: String, selectedPaymentMethod: PaymentMethod?) {
        mView?.showLoading()
        val transact_channel = "TC_STRIPE"
        val transact_mode = "STRIPE_GOOGLE_PAY"
        val payment_method_id = selectedPaymentMethod?.payment_method_id ?:""
        val extension = selectedPaymentMethod?.extension
        val stripeApplyParam =
            PaymentApplyParam(orderId, transact_channel, transact_mode, payment_method_id,
                extension)

        mModel?.paymentApply(stripeApplyParam)
            ?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(object : CommonSubscriber<PaymentApplyReply>(mView) {
                override fun onNext(data: PaymentApplyReply) {
                    LogUtils.d("stripe google pay----SubmitPayment:${data}")
                    // 付款成功
                    if (data.state >= 50) {// 50	已付款
                        paidFromClient(stripeApplyParam.order_short_id)
                    } else if (data.state == 30 || data.state >= 50) {
                        mView?.doPayInterrupt(true, "payment/apply api error,state:${data.state}")
                    } else {
                        // The reference is saved before the secret is checked, so it is replaced
                        // even when this apply then fails.
                        curPaymentReference = PaymentReference(
                            order_short_id = stripeApplyParam.order_short_id,
                            reference = data.reference ,
                            transact_channel = stripeApplyParam.transact_channel,
                            transact_mode = stripeApplyParam.transact_mode,
                            payment_method_id = stripeApplyParam.payment_method_id,
                            extension = stripeApplyParam.extension)
                        // Both a client secret and a Google Pay service are needed. If either is
                        // missing, execution falls through to the interrupt below.
                        data.stripe_apply_reply?.client_secret?.let { client_secret ->
                            RouterUtils.getInstance().navigation(StripeGPayService::class.java)?.let { service ->
                                service.confirm(client_secret)
                                return
                            }
                        }
                        mView?.doPayInterrupt(true, "stripe_apply_reply client_secret is null")
                    }
                }

                override fun onError(e: Throwable) {
                    LogUtils.e("stripe google pay----SubmitPayment error= ${e.message}")
                    mView?.hideLoading()
                    if (e is ApiErrorResponse) {
                        mView?.let {
                            it.doPayInterrupt(it.error2Close(e.code, e.type, e.msg), "payment/apply api error", e)
                            super.onError(e)
                            return
                        }
                    } else {
                        mView?.doPayInterrupt(true, "payment/apply api error", e)
                    }
                    super.onError(e)
                }
            }).addTo(mCompositeDisposable)
    }

    /**
     * Confirms a PayPal express checkout using the payment and payer ids and the description
     * obtained earlier, sent as the EC v1 parameter.
     */
    fun expressCheckoutApply(orderId: String, selectedPaymentMethod: PaymentMethod?,
                                     payment_id: String,payer_id: String, description: String) {
        mView?.showLoading()
        val transact_channel = "TC_PAYPAL"
        val transact_mode = getPaymentMethodName(selectedPaymentMethod)
        val payment_method_id = selectedPaymentMethod?.payment_method_id ?:""
        val extension = selectedPaymentMethod?.extension
        val expressCheckoutApplyParam =
            PaymentApplyParam(orderId, transact_channel, transact_mode, payment_method_id,
                extension, PaypalApplyParam(paypal_ec_v1_apply_param = PaypalECV1ApplyParam(payment_id, payer_id, description)))

        mModel?.paymentApply(expressCheckoutApplyParam)
            ?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(object : CommonSubscriber<PaymentApplyReply>(mView) {
                override fun onNext(data: PaymentApplyReply) {
                    LogUtils.e("支付确认成功")
                    // State 50 or above is paid; any lower state hides loading and interrupts
                    // without closing.
                    if (data.state >= 50) {// 50 已付款
                        paidFromClient(expressCheckoutApplyParam.order_short_id)
                    } else {
                        mView?.hideLoading()
                        mView?.doPayInterrupt(false, "payment/apply api error,state:${data.state}")
                    }
                }

                override fun onError(e: Throwable) {
                    mView?.hideLoading()
                    LogUtils.e("expressCheckoutPay 失败 = ${e.message}")
                    super.onError(e)
                    // super.onError runs first. An API error that error2Close does not confirm
                    // returns before the interrupt; other errors, and API errors with no view,
                    // interrupt without closing.
                    if (e is ApiErrorResponse) {
                        mView?.let {
                            if (!it.error2Close(e.code, e.type, e.msg)) {
                                return
                            }
                        }
                    }
                    mView?.doPayInterrupt(false, "payment/apply api error", e)
                }
            })?.addTo(mCompositeDisposable)
    }

    /**
     * Builds the Adyen apply parameter. A saved card needs only its recurring reference; a new
     * card is encrypted by getCardEncryptedJson. It returns null when encryption yields a blank
     * string or anything throws.
     */
    fun createAdyenApplyParam(recurringDetailReference: String? = null, creditCard: NewCreditCard? = null): AdyenApplyParam? {
        val adyenApplyParam = try {
            recurringDetailReference?.let {
                AdyenApplyParam(AdyenPaymentMethod(recurring_detail_reference = it))
            } ?: kotlin.run {
                val cardEncryptedJson = getCardEncryptedJson(creditCard)
                // A blank encrypted string, the failure value of getCardEncryptedJson, gives null
                // instead of a parameter with empty card data.
                if (cardEncryptedJson?.isBlank() == true) null else {
                    cardEncryptedJson?.let {
                        AdyenApplyParam(
                            adyen_encrypted_json = cardEncryptedJson
                        )
                    }
                }
            }
        } catch (e: Throwable) {
            LogEventUtils.getInstance().log_cm_custom_msg("Adyen createAdyenParam fail", e)
            return null
        }
        // Failure to serialize the parameter for the debug log is only reported and does not
        // change the returned value.
        try {
            LogUtils.d("信用卡信息 = ${adyenApplyParam?.let { obj2Json(it) }}")
        } catch (e: Throwable) {
            LogEventUtils.getInstance().log_cm_custom_msg("Adyen createAdyenParam fail", e)
        }
        return adyenApplyParam
    }

    /**
     * Maps the selected method's type code to the transact mode sent to the server. A null method,
     * a null type or -1 gives an empty string, and any code not listed, including 2 without 3DS,
     * keeps "ADYEN".
     */
    fun getPaymentMethodName(selectedPaymentMethod: PaymentMethod?): String{
        selectedPaymentMethod?.type?.takeIf { it.toInt() != -1 }?.let { type ->
            var transact_mode = "ADYEN"
            when (type.toInt()) {
                6 -> { transact_mode = "STRIPE_RECURRING" }
                2 -> if (selectedPaymentMethod?.is3DS == true) {
                    transact_mode = "ADYEN3_CARD"
                }
                // A saved Adyen card with CVC goes through the 3DS recurring mode, for example
                // type 1 with recurring_with_cvc true gives "ADYEN3_CARD_RECURRING"; without CVC
                // it stays "ADYEN_RECURRING".
                1 -> { transact_mode = if (selectedPaymentMethod?.recurring_with_cvc == true) {
                    "ADYEN3_CARD_RECURRING"
                } else {
                    "ADYEN_RECURRING"
                } }
                5 -> { transact_mode = "STRIPE_CARD" }
                3 -> {
                    // Type 3 becomes "EC_Paypal" only when both express-checkout ids are present;
                    // otherwise the method's own name is used, or "UnKnown" when that is null.
                    val payerID = ExpressCheckoutUtils.getPayerID()
                    val paymentID = ExpressCheckoutUtils.getPaymentID()
                    transact_mode = if (payerID.isNullOrBlank() || paymentID.isNullOrBlank()) {
                        selectedPaymentMethod?.name ?: "UnKnown"
                    } else {
                        "EC_Paypal"
                    }
                }
                4 -> {
                    transact_mode = "KLARNA_OVER_TIME"
                }
                8 -> {
                    transact_mode = "STRIPE_KLARNA"
                }
                7 -> {transact_mode = "STRIPE_GOOGLE_PAY"}
            }
            return transact_mode
        }
        return ""
    }

    /**
     * Deletes the order through the user service. Success runs an empty action, and a failure
     * hides loading and closes the payment flow.
     */
    fun orderDelete(id: String) {
        mView?.showLoading()
        mUserService?.userOrderDelete(id)?.let { t ->
            t.compose(RxUtil.completableSchedulerHelper())?.let { completable ->
                completable.subscribe(Action { }) { throwable ->
                    mView?.hideLoading()
                    mView?.doPayInterrupt(true, "get order detail fail", throwable)
                    throwable.printStackTrace()
                }
            }
        }
    }

    /**
     * Logs the submit-order click with the chosen method, the order id and its total. A null total
     * leaves the value key out.
     */
    fun log_cm_submit_order_click(payment_method: String, order: Order) {
        LogEventUtils.getInstance().log(
            JSONObject().apply {
                this.put("event", "cm_submit_order_click")
                this.put("app_event", "cm_submit_order_click")
                this.put("page_type", "place_order")
                this.put("payment_method", payment_method)
                this.put("order_id", order.id)
                this.put("order_subtotal_value", order.prices?.total?.v?.toDouble())
            })
    }

    /**
     * Logs that login was required during checkout.
     */
    fun log_checkout_login() {
        LogEventUtils.getInstance().log(JSONObject().apply {
            this.put("event", "checkout_login")
            this.put("app_event", "checkout_login")
        })
    }

    /**
     * Logs the purchase event. Each order line becomes up to two product rows, promotional units
     * and regular units, so totals by quantity match the order.
     */
    fun log_paid_order(payment_method: String, order: Order) {
        LogEventUtils.getInstance().log(
            JSONObject().apply {
                this.put("event", "paid_order")
                this.put("app_event", "ecommerce_purchase")
                this.put("page_type", "checkout")
                this.put("payment_method", payment_method)
                this.put("order_id", order.id)
                this.put("order_subtotal_value", order.prices?.total?.v?.toDouble())
                val productArray = JSONArray()
                val packages = order.packages ?: listOf()
                for (op in packages) {
                    val entries = op.entries ?: listOf()
                    for (entry in entries) {
                        // 首先判断该SKU下是否有营销商品
                        val promotionQuantity = entry.promotionQuantity ?: 0
                        if (promotionQuantity > 0) {
                            val size_jo = JSONObject()
                            size_jo.put("id", entry.spec?.itemId ?: "")
                            size_jo.put("sku_id", entry.spec?.sku ?: "")
                            size_jo.put("item_price", entry.promotionPrice?.v?.toDoubleOrNull())
                            size_jo.put("original_price", entry.price?.v?.toDoubleOrNull())
                            size_jo.put("quantity", promotionQuantity)
                            size_jo.put("is_promotional", 1)
                            size_jo.put("promotion_id", entry.promotionId)
                            size_jo.put("promotion_type", entry.promotionType)
                            productArray.put(size_jo)
                        }
                        // 该SKU下剩余购买数量生成非营销商品数据
                        val normalQuantity = (entry.quantity ?: 0) - promotionQuantity
                        if (normalQuantity > 0) {
                            val size_jo = JSONObject()
                            size_jo.put("id", entry.spec?.itemId ?: "")
                            size_jo.put("sku_id", entry.spec?.sku ?: "")
                            size_jo.put("item_price", entry.price?.v?.toDoubleOrNull())
                            size_jo.put("original_price", entry.originalPrice?.v?.toDoubleOrNull())
                            size_jo.put("quantity", normalQuantity)
                            size_jo.put("is_promotional", 0)
                            size_jo.put("promotion_id", entry.promotionId)
                            size_jo.put("promotion_type", entry.promotionType)
                            productArray.put(size_jo)
                        }
                    }
                }
                this.put("product_content", productArray)
                this.put("subtotal_value", order.prices?.total?.v?.toDouble())
            })
    }

    /**
     * Logs the payment submission with the same promotional and regular product split as
     * log_paid_order. The method name is also sent as payment_info.
     */
    fun log_submit_payment(payment_method: String, order: Order) {
        LogEventUtils.getInstance().log(
            JSONObject().apply {
                this.put("event", "submit_payment")
                this.put("app_event", "add_payment_info")
                this.put("page_type", "pay_order")
                this.put("payment_method", payment_method)
                this.put("order_id", order.id)
                this.put("payment_info", payment_method)
                val productArray = JSONArray()
                val packages = order.packages ?: listOf()
                for (op in packages) {
                    val entries = op.entries ?: listOf()
                    for (entry in entries) {
                        // 首先判断该SKU下是否有营销商品
                        val promotionQuantity = entry.promotionQuantity ?: 0
                        // Promotional units report the promotion price as the item price and the
                        // regular price as the original.
                        if (promotionQuantity > 0) {
                            val size_jo = JSONObject()
                            size_jo.put("id", entry.spec?.itemId ?: "")
                            size_jo.put("sku_id", entry.spec?.sku ?: "")
                            size_jo.put("item_price", entry.promotionPrice?.v?.toDoubleOrNull())
                            size_jo.put("original_price", entry.price?.v?.toDoubleOrNull())
                            size_jo.put("quantity", promotionQuantity)
                            size_jo.put("is_promotional", 1)
                            size_jo.put("promotion_id", entry.promotionId)
                            size_jo.put("promotion_type", entry.promotionType)
                            productArray.put(size_jo)
                        }
                        // 该SKU下剩余购买数量生成非营销商品数据
                        val normalQuantity = (entry.quantity ?: 0) - promotionQuantity
                        if (normalQuantity > 0) {
                            val size_jo = JSONObject()
                            size_jo.put("id", entry.spec?.itemId ?: "")
                            size_jo.put("sku_id", entry.spec?.sku ?: "")
                            size_jo.put("item_price", entry.price?.v?.toDoubleOrNull())
                            size_jo.put("original_price", entry.originalPrice?.v?.toDoubleOrNull())
                            size_jo.put("quantity", normalQuantity)
                            size_jo.put("is_promotional", 0)
                            size_jo.put("promotion_id", entry.promotionId)
                            size_jo.put("promotion_type", entry.promotionType)
                            productArray.put(size_jo)
                        }
                    }
                }
                this.put("product_content", productArray)
                this.put("subtotal_value", order.prices?.total?.v?.toDouble())
            })
    }

    /**
     * Logs the Adyen save-card click on the checkout page.
     */
    fun log_adyen_save_card_click() {
        LogEventUtils.getInstance().log(JSONObject().apply {
            this.put("event", "adyen_save_card_click")
            this.put("app_event", "adyen_save_card_click")
            this.put("page_type", "checkout")
        })
    }

    /**
     * Logs the Stripe save-card click on the checkout page.
     */
    @Throws(JSONException::class)
    fun log_stripe_save_card_click() {
        LogEventUtils.getInstance().log(JSONObject().apply {
            this.put("event", "stripe_save_card_click")
            this.put("app_event", "stripe_save_card_click")
            this.put("page_type","checkout")
        })
    }

    /**
     * Logs the address selection on the checkout page.
     */
    fun log_choosed_address() {
        LogEventUtils.getInstance().log(JSONObject().apply {
            this.put("event", "choosed_address")
            this.put("app_event", "choosed_address")
            this.put("page_type","checkout")
        })
    }

    /**
     * Logs the page view from a priced checkout. It rebuilds product rows from the price entries
     * and adds totals; the page type is pay_order for an unpaid order and checkout otherwise.
     */
    fun log_pageload(calPriceEntity: CalPriceEntity?, isUnPaid: Boolean) {
        LogEventUtils.getInstance().log(JSONObject().apply {
            this.put("event", "pageload")
            this.put("app_event", "pageload")
            this.put("fb_page_type", "product")
            this.put("page_type", if (isUnPaid) "pay_order" else "checkout")
            val productArray = JSONArray()
            // Sums each entry's total price as turned by DataTransUtils.toNormalPrice, for example
            // two lines totalling 10.0 and 5.5 give 15.5.
            var productSubtotalPrice = 0.0
            calPriceEntity?.entries?.forEach { entry ->
                productSubtotalPrice += DataTransUtils.toNormalPrice(entry.total_price?.v)
                // The same split as the order logs, but with the price entry's fields: promotional
                // units use promotion_price against sku_price, and regular units use sku_price
                // against sku_origin_price.
                val promotionQuantity = entry.promotion_quantity?:0
                if(promotionQuantity>0) {
                    val product_jo = JSONObject()
                    product_jo.put("id", entry.spu_id?:"")
                    product_jo.put("sku_id", entry.sku_id?:"")
                    product_jo.put("item_price", DataTransUtils.toNormalPrice(entry.promotion_price?.v))
                    product_jo.put("original_price", DataTransUtils.toNormalPrice(entry.sku_price?.v))
                    product_jo.put("quantity", promotionQuantity)
                    product_jo.put("is_promotional", 1)
                    product_jo.put("promotion_id", entry.promo_id)
                    product_jo.put("promotion_type", entry.promo_type)
                    productArray.put(product_jo)
                }
                val normalQuantity = (entry.quantity ?: 0) - promotionQuantity
                if(normalQuantity>0) {
                    val product_jo = JSONObject()
                    product_jo.put("id", entry.spu_id ?: "")
                    product_jo.put("sku_id", entry.sku_id ?: "")
                    product_jo.put("item_price", DataTransUtils.toNormalPrice(entry.sku_price?.v))
                    product_jo.put(
                        "original_price",
                        DataTransUtils.toNormalPrice(entry.sku_origin_price?.v)
                    )
                    product_jo.put("quantity", normalQuantity)
                    product_jo.put("is_promotional", 0)
                    product_jo.put("promotion_id", entry.promo_id)
                    product_jo.put("promotion_type", entry.promo_type)
                    productArray.put(product_jo)
                }
            }
            this.put("product_content", productArray)
            this.put("subtotal_value", productSubtotalPrice)
            // Subtotal and shipping come only from the first mall in the reply. Missing or
            // unparsable values become 0.0, and so do discount and total.
            this.put("subtotal_price",calPriceEntity?.malls?.takeIf { it.isNotEmpty() }?.get(0)?.amount?.v?.toDoubleOrNull()?:0.0)
            this.put("discount",calPriceEntity?.discount_sum?.v?.toDoubleOrNull()?:0.0)
            this.put("shipping",calPriceEntity?.malls?.takeIf { it.isNotEmpty() }?.get(0)?.shipping?.v?.toDoubleOrNull()?:0.0)
            this.put("total_price",calPriceEntity?.`final`?.v?.toDoubleOrNull()?:0.0)
            this.put("checkout_id",curCheckoutId)
            this.put("outer_checkout_id",mOuterCheckoutId)
        })
    }

    /**
     * Logs a tap on the order summary.
     */
    @Throws(JSONException::class)
    fun log_order_summary_click() {
        LogEventUtils.getInstance().log(JSONObject().apply {
            this.put("event", "order_summary_click")
        })
    }

    /**
     * Logs a tap on the shipping section.
     */
    @Throws(JSONException::class)
    fun log_order_shipping_click() {
        LogEventUtils.getInstance().log(JSONObject().apply {
            this.put("event", "order_shipping_click")
        })
    }

    /**
     * Logs a tap on the cart entry.
     */
    fun log_order_cart_click() {
        LogEventUtils.getInstance().log(JSONObject().apply {
            this.put("event", "order_cart_click")
        })
    }

    /**
     * Logged by getPayment each time payment options arrive.
     */
    fun log_payment_get_payments() {
        LogEventUtils.getInstance().log(JSONObject().apply {
            this.put("event", "payment_get_payments")
            this.put("app_event", "payment_get_payments")
        })
    }

    /**
     * Logged by getOrderDetail each time order detail arrives.
     */
    fun log_payment_get_order() {
        LogEventUtils.getInstance().log(JSONObject().apply {
            this.put("event", "payment_get_order")
            this.put("app_event", "payment_get_order")
        })
    }

    /**
     * Logged by createOrder on success, with the checkout ids saved by getCalPrice; null ids are
     * left out of the event.
     */
    fun log_place_order() {
        LogEventUtils.getInstance().log(JSONObject().apply {
            this.put("event", "place_order")
            this.put("app_event", "cm_submit_order_create")
            this.put("page_type", "place_order")
            this.put("checkout_id",curCheckoutId)
            this.put("outer_checkout_id",mOuterCheckoutId)
        })
    }

    /**
     * Logs a tap on the coupon section.
     */
    fun log_cm_checkout_coupons_click() {
        LogEventUtils.getInstance().log(JSONObject().apply {
            this.put("event", "cm_checkout_coupons_click")
            this.put("app_event", "cm_checkout_coupons_click")
        })
    }

    /**
     * Logs the cancel choice of the back prompt.
     */
    fun log_cm_submit_order_back_cancel_click() {
        LogEventUtils.getInstance().log(JSONObject().apply {
            this.put("event", "cm_submit_order_back_cancel_click")
        })
    }

    /**
     * Logs the confirm choice of the back prompt.
     */
    fun log_cm_submit_order_back_confirm_click() {
        LogEventUtils.getInstance().log(JSONObject().apply {
            this.put("event", "cm_submit_order_back_confirm_click")
        })
    }

    /**
     * Logs the back press on the submit-order page.
     */
    fun log_cm_submit_order_back_click() {
        LogEventUtils.getInstance().log(JSONObject().apply {
            this.put("event", "cm_submit_order_back_click")
        })
    }
}
