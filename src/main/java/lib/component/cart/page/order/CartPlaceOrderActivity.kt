/*
 * Drives checkout through the presenter. load fetches either an order by id or the user's
 * addresses, and showAddress then prices the cart; showCalPrice fills the goods, the price rows,
 * the coupon and the payment choices. submit creates an order, or for an existing order checks or
 * fetches its payment, and continueToDoPay then picks the provider call by the selected method's
 * type. Results return through the View callbacks and through RxBus events for a chosen coupon, a
 * changed address and a provider result. The order field switches the screen from pricing to
 * paying: once it is set, address and coupon changes no longer reprice.
 */
package lib.component.cart.page.order

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import lib.base.business.base.BusinessMvpActivity
import lib.base.business.bus.CouponEvent
import lib.base.business.bus.UpdateCartEvent
import lib.base.business.bus.UpdateDeliverEvent
import lib.base.business.utils.scheme.IntentUtils
import lib.base.business.utils.str
import lib.base.common.bus.RxBus
import lib.base.common.di.component.AppComponent
import lib.base.common.utils.LogUtils
import lib.base.common.utils.RxUtil
import lib.base.common.utils.addTo
import lib.base.common.utils.setSingleClickListener
import lib.commom.router.RouterConstants
import lib.commom.router.RouterUtils
import lib.common.datasource.entity.news.item.OldPrice
import lib.common.datasource.entity.news.payment.AdyenApplyOrPaymentReply
import lib.common.datasource.entity.news.payment.PaymentReference
import lib.common.datasource.entity.news.payment.PaypalApplyParam
import lib.common.datasource.entity.news.payment.PaypalCheckoutApplyParam
import lib.common.datasource.entity.news.user.Address
import lib.common.datasource.entity.old.cart.AdyenRecurringDetailEntity
import lib.common.datasource.entity.old.cart.CalPriceEntity
import lib.common.datasource.entity.old.cart.CalPriceParam
import lib.common.datasource.entity.old.cart.NewCreditCard
import lib.common.datasource.entity.old.cart.Payment
import lib.common.datasource.entity.old.cart.PaymentMethod
import lib.common.datasource.entity.old.user.Order
import lib.component.cart.DaggerPlaceOrderComponent
import lib.component.cart.R
import lib.component.cart.entity.OrderSummaryEntity
import lib.component.cart.page.PlaceOrderContract
import lib.component.cart.page.PlaceOrderModule
import lib.component.cart.page.order.adapter.OrderSummaryAdapter
import lib.component.payment.bus.PaymentResultEvent
import lib.component.payment.utils.StripeUtils

/**
 * Checkout. Opened with cart entries ("spu-sku-quantity") or a saved checkout, it shows the
 * address, the goods, the coupon (the best one, or the one chosen on the coupons page), the prices
 * and the ways to pay; "Place order" creates the order and pays it. Opened with an order id, it
 * shows that order's address and goods and pays it. A paid order opens the pay-result page; an
 * unpaid one stays here, told why.
 */
@Route(path = "/cart/place_order")
class CartPlaceOrderActivity : BusinessMvpActivity<CartPlaceOrderPresenter>(), PlaceOrderContract.View {

    /**
     * The saved checkout from the intent; when submit creates an order, the presenter's
     * curCheckoutId wins over it.
     */
    private var checkoutId: String? = null
    /**
     * Cart entries from the intent, sent with every pricing request; the coupons page and order
     * creation use them only when the presenter holds no curCheckoutEntryIds.
     */
    private var entryKeys: ArrayList<String>? = null
    /**
     * The last address shown; a non-blank id goes into pricing and is required before an order can
     * be created.
     */
    private var address: Address? = null
    /** null: the server takes the best coupon. */
    private var couponCodes: List<String>? = null
    /**
     * The coupon id that the last price calculation applied; a coupon event with this same cid
     * does not reprice.
     */
    private var appliedCouponId: String? = null
    /**
     * Null while the cart is being priced; once an order is shown, the screen pays this order.
     */
    private var order: Order? = null
    /**
     * The order's payment from showPayment; when it is present, submit checks the payment status
     * at once instead of fetching the payment first.
     */
    private var payment: Payment? = null
    /**
     * The payment choices now shown; while the list is empty, showPayment fills it from the
     * payment.
     */
    private var methods: List<PaymentMethod> = emptyList()
    private var selectedMethod: PaymentMethod? = null
    /**
     * True while a submit waits for the order's payment; showPayment acts on it once and clears
     * it.
     */
    private var payRequested = false
    private val summaryAdapter = OrderSummaryAdapter()

    override fun getLayoutId(): Int = R.layout.cart_activity_place_order

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPlaceOrderComponent.builder().appComponent(appComponent).placeOrderModule(PlaceOrderModule(this)).build().inject(this)
    }

    override fun useLoadSir(): Boolean = true

    /**
     * Reads the intent and wires the clicks and bus subscriptions before loading starts; the
     * subscriptions are held in mCompositeDisposable.
     */
    override fun initData() {
        mBarTitle?.text = getString(R.string.checkout_title)
        mBarTitle?.visibility = View.VISIBLE
        checkoutId = intent.getStringExtra("intent_cart_checkout_id")?.takeIf { it.isNotBlank() }
        entryKeys = intent.getStringArrayListExtra("cart_checkout_entry_keys")
        findViewById<RecyclerView>(R.id.rcv_place_order).apply {
            layoutManager = LinearLayoutManager(this@CartPlaceOrderActivity)
            adapter = summaryAdapter
        }
        findViewById<TextView>(R.id.title_payment).text = getString(R.string.checkout_payment_title)
        findViewById<View>(R.id.submit_place_order).setSingleClickListener { submit() }
        findViewById<View>(R.id.address_place_order).setSingleClickListener {
            RouterUtils.getInstance().build(RouterConstants.PATH_USER_ADDRESS).navigation()
        }
        // The coupons page gets the presenter's entry ids when it has them, otherwise the
        // intent's.
        findViewById<View>(R.id.coupon_place_order).setSingleClickListener {
            mPresenter.log_cm_checkout_coupons_click()
            RouterUtils.getInstance().build(RouterConstants.PATH_USER_COUPONS)
                .withStringArrayList("cart_checkout_entry_keys", mPresenter.curCheckoutEntryIds ?: entryKeys).navigation()
        }
        RxBus.getDefault().toFlowable(CouponEvent::class.java).compose(RxUtil.rxSchedulerHelper())
            .subscribe { updateSelectedCoupon(it) }.addTo(mCompositeDisposable)
        // A changed delivery address reloads the addresses only before an order exists; after
        // that, the event is ignored.
        RxBus.getDefault().toFlowable(UpdateDeliverEvent::class.java).compose(RxUtil.rxSchedulerHelper())
            .subscribe { if (order == null) mPresenter.getUserAddresses() }.addTo(mCompositeDisposable)
        RxBus.getDefault().toFlowable(PaymentResultEvent::class.java).compose(RxUtil.rxSchedulerHelper())
            .subscribe { onProviderResult(it) }.addTo(mCompositeDisposable)
        load()
    }

    /**
     * When intent_order_id is missing or blank, the addresses are loaded instead, and pricing then
     * follows from showAddress.
     */
    private fun load() {
        intent.getStringExtra("intent_order_id")?.takeIf { it.isNotBlank() }?.let { mPresenter.getOrderDetail(it) }
            ?: mPresenter.getUserAddresses()
    }

    /**
     * Clears the error page and repeats the first load.
     */
    override fun onPageRetry(v: View?) {
        showPageContent()
        load()
    }

    /**
     * A blank address id is sent as null; passing initPaymentMethod as false keeps the payment
     * choices already shown, as a coupon change does.
     */
    private fun calcPrice(initPaymentMethod: Boolean = true) {
        mPresenter.getCalPrice(CalPriceParam(checkoutId, entryKeys, address?.id?.takeIf { it.isNotBlank() }, couponCodes), initPaymentMethod)
    }

    override fun showAddress(data: Address) {
        address = data
        // A blank id shows the prompt. Otherwise the non-blank parts are joined, e.g. receiver
        // "R", street "1 High St", blank city and province, postcode "10115" and region "DE" give
        // "R, 1 High St, 10115, DE".
        findViewById<TextView>(R.id.address_place_order).text = if (data.id.isBlank()) getString(R.string.please_select_address)
        else listOf(data.receiver, data.street, data.city, data.province, data.postcode, data.region_code)
            .filter { it.isNotBlank() }.joinToString(", ")
        // Only before an order exists does a new address reprice; showOrderDetail also passes
        // through here.
        if (order == null) calcPrice()
    }

    override fun showCalPrice(data: CalPriceEntity, entries: List<OrderSummaryEntity>?, initPaymentMethod: Boolean) {
        showPageContent()
        summaryAdapter.setList(entries)
        val currency = data.final?.c
        // Adds the malls' decimal strings as BigDecimal, counting null or unparsable values as 0,
        // and labels the sum with the final currency; e.g. "12.50", null and "3" give "15.50". The
        // discount row is prefixed with a minus sign and shows 0 when discount_sum is null.
        fun sum(values: List<String?>) = OldPrice(currency, values.sumOf { it?.toBigDecimalOrNull() ?: 0.toBigDecimal() }.toPlainString())
        showPrices(listOf(
            R.string.place_order_subtotal to sum(data.malls.orEmpty().map { it.amount.v }).str(),
            R.string.place_order_shipping to sum(data.malls.orEmpty().map { it.shipping.v }).str(),
            R.string.place_order_discount to "-" + (data.discount_sum ?: OldPrice(currency, "0")).str(),
            R.string.place_order_total to data.final.str()))
        findViewById<TextView>(R.id.total_place_order).text = data.final.str()
        // Kept so that a coupon event for the coupon already applied does not reprice.
        appliedCouponId = data.coupon_id
        val coupon = findViewById<TextView>(R.id.coupon_place_order)
        if (data.coupon_id.isNullOrBlank()) {
            coupon.text = "${getString(R.string.cart_use_coupon)}: ${getString(R.string.checkout_coupon_no)}"
        } else {
            // An applied coupon's details are requested for the presenter's entry ids, or for an
            // empty list when it has none.
            mPresenter.getCouponDetail(data.coupon_id, mPresenter.curCheckoutEntryIds.orEmpty())
        }
        // Only the first pricing rebuilds the payment choices, so a coupon change keeps the
        // selected method.
        if (initPaymentMethod) showMethods(data.payment?.payment_methods)
    }

    private fun showPrices(rows: List<Pair<Int, String>>) {
        val box = findViewById<LinearLayout>(R.id.prices_place_order)
        // The rows are rebuilt on each pricing, so repeated calls do not pile up rows.
        box.removeAllViews()
        rows.forEach { (label, value) ->
            val row = LayoutInflater.from(this).inflate(R.layout.cart_summary_price_item, box, false)
            row.findViewById<TextView>(R.id.label_order_summary_price).text = getString(label)
            row.findViewById<TextView>(R.id.value_order_summary_price).text = value
            box.addView(row)
        }
    }

    /** A choice per way to pay, the first chosen; a card needs the card form. */
    private fun showMethods(list: List<PaymentMethod>?) {
        methods = list.orEmpty()
        val box = findViewById<LinearLayout>(R.id.cl_payment)
        box.removeAllViews()
        val group = RadioGroup(this)
        methods.forEachIndexed { index, method ->
            group.addView(RadioButton(this).apply {
                // RadioGroup tracks its checked button by id, so each button gets its own
                // generated id.
                id = View.generateViewId()
                text = method.name
                setOnCheckedChangeListener { _, checked -> if (checked) selectMethod(method) }
                // The listener is already set, so checking the first button selects its method
                // without a tap.
                if (index == 0) isChecked = true
            })
        }
        box.addView(group)
        // With no methods no listener fires, so the selection and the card form are cleared here.
        if (methods.isEmpty()) selectMethod(null)
    }

    private fun selectMethod(method: PaymentMethod?) {
        selectedMethod = method
        findViewById<View>(R.id.card_place_order).visibility = if (needsCard(method)) View.VISIBLE else View.GONE
    }

    /**
     * Types 2 and 5 need typed card details unless the method carries a saved recurring card; e.g.
     * type 5 without one shows the form, and type 2 with one hides it.
     */
    private fun needsCard(method: PaymentMethod?) = (method?.type == 2 || method?.type == 5) && method.recurringCard == null

    /**
     * The expiry is read as month/year: "08/27" gives month "08" and year "2027", a four-digit
     * year stays as typed, and a missing part is null. Spaces are removed from the number, so
     * "4242 4242" becomes "42424242".
     */
    private fun card(): NewCreditCard {
        val date = findViewById<EditText>(R.id.card_date_place_order).text.toString().split("/").map { it.trim() }
        return NewCreditCard(
            findViewById<EditText>(R.id.card_number_place_order).text.toString().replace(" ", ""),
            date.getOrNull(0), date.getOrNull(1)?.let { if (it.length == 2) "20$it" else it },
            findViewById<EditText>(R.id.card_cvc_place_order).text.toString(),
            findViewById<EditText>(R.id.card_name_place_order).text.toString())
    }

    private fun submit() {
        // Without a selected method, only a prompt is shown.
        val method = selectedMethod ?: return showMsg(R.string.hint_choose_payment_title_cart)
        if (needsCard(method) && card().let { it.number.isNullOrBlank() || it.expiryYear.isNullOrBlank() || it.cvc.isNullOrBlank() }) {
            return showMsg(R.string.cart_checkout_card_number_toast)
        }
        // Hides any earlier failure text before a new attempt.
        showResult(null)
        payRequested = true
        val current = order
        if (current != null) {
            // For an existing order with its payment loaded, the status check starts now;
            // otherwise getPayment is called, and showPayment continues because payRequested is
            // set.
            payment?.let { mPresenter.checkOrderPaymentStatus(current.id, it) } ?: mPresenter.getPayment(current.id)
            return
        }
        // A new order needs an address with an id; the flag is reset because no request goes out.
        if (address?.id.isNullOrBlank()) {
            payRequested = false
            return showMsg(R.string.please_select_address)
        }
        // The presenter's checkout id and entry ids win over the intent's, and the coupon codes
        // are the ones last priced.
        mPresenter.createOrder(CalPriceParam(mPresenter.curCheckoutId ?: checkoutId, mPresenter.curCheckoutEntryIds ?: entryKeys,
            address?.id, couponCodes))
    }

    /**
     * order is set before showAddress runs, so the order's address does not trigger a reprice.
     */
    override fun showOrderDetail(data: Order) {
        showPageContent()
        order = data
        data.address?.let { showAddress(it) }
        // Goods from every package are flattened into item rows, and each row's price is the unit
        // value times the quantity; e.g. "1250" × 2 gives "2500". An unparsable value counts as 0
        // and a missing quantity as 1.
        summaryAdapter.setList(data.packages.orEmpty().flatMap { it.entries.orEmpty() }.map { entry ->
            OrderSummaryEntity(OrderSummaryEntity.ITEM, entry.item?.title, entry.spec, quantity = entry.quantity ?: 1,
                price = entry.price?.let { it.copy(v = "${(it.v?.toLongOrNull() ?: 0) * (entry.quantity ?: 1)}") })
        })
        mPresenter.getPayment(data.id)
    }

    /**
     * The shown total follows the payment amount, and payment choices are filled only when pricing
     * has not already filled them.
     */
    override fun showPayment(payment: Payment) {
        hideLoading()
        this.payment = payment
        if (methods.isEmpty()) showMethods(payment.payment_methods)
        payment.amount?.let { findViewById<TextView>(R.id.total_place_order).text = it.str() }
        // Without an order nothing more happens. With one, a pending submit goes on to the status
        // check, and the flag is cleared so that a later payment refresh does not pay again.
        val current = order ?: return
        if (payRequested) {
            payRequested = false
            mPresenter.checkOrderPaymentStatus(current.id, payment)
        }
    }

    /**
     * Picks the provider by method type: 1 and 2 go to Adyen (through 3DS when is3DS is true), 3
     * to PayPal with app-scheme return links, 5 and 6 to Stripe with the typed card, 7 to Google
     * Pay and 8 to Klarna; any other type interrupts with a message.
     */
    override fun continueToDoPay(payment: Payment) {
        mPresenter.isFirstDoPay = false
        val method = selectedMethod ?: return doPayInterrupt(true, "no payment method")
        val current = order ?: return
        mPresenter.log_submit_payment(method.name.orEmpty(), current)
        when (method.type) {
            1, 2 -> if (method.is3DS == true) {
                mPresenter.adyen3DSApply(this, current.id, method, card(), "${IntentUtils.SCHEME}://adyen")
            } else {
                // When no Adyen parameters can be built from the saved card reference or the typed
                // card, the attempt ends as an Adyen failure.
                mPresenter.createAdyenApplyParam(method.recurringCard?.recurring_reference, card())
                    ?.let { mPresenter.adyenApply(current.id, method, it) } ?: payAdyenFail()
            }
            3 -> mPresenter.paypalApply(current.id, method, PaypalApplyParam(PaypalCheckoutApplyParam(
                "${IntentUtils.SCHEME}://paypal/approve", "${IntentUtils.SCHEME}://paypal/cancel", current.id)))
            5, 6 -> mPresenter.stripeApply(current.id, method, card())
            7 -> mPresenter.stripeGooglePayApply(current.id, method)
            8 -> mPresenter.stripeKlarnaApply(current, method)
            else -> doPayInterrupt(true, "payment method ${method.type} not supported")
        }
    }

    /** A provider's SDK ended a payment: a paid one is checked with the shop. */
    private fun onProviderResult(result: PaymentResultEvent) {
        // Results are ignored while there is no order; a paid result from any provider goes
        // through the same status check.
        val current = order ?: return
        if (result.paid) {
            mPresenter.checkGooglePayOrderStatus(current.id)
        } else {
            doPayInterrupt(false, result.message ?: "canceled")
            // A cancel and a failure show different texts.
            showResult(getString(if (result.canceled) R.string.cart_checkout_credit_card_cancel else R.string.cart_checkout_card_popup_content))
        }
    }

    /**
     * Logs the paid order, asks other screens to refresh the cart, opens the pay-result page with
     * the order id and closes checkout.
     */
    override fun paySuccess(outOrderId: String?) {
        hideLoading()
        val current = order ?: return
        mPresenter.log_paid_order(selectedMethod?.name.orEmpty(), current)
        RxBus.getDefault().post(UpdateCartEvent())
        RouterUtils.getInstance().build(RouterConstants.PATH_CART_PAY_SUCCESS).withString("intent_order_id", current.id).navigation()
        finish()
    }

    /**
     * Stripe confirms with the card as typed now, so the form must still hold it.
     */
    override fun stripeApplyV1(clientSecret: String, paymentReference: PaymentReference?) {
        StripeUtils.getInstance().confirm(card(), clientSecret, paymentReference)
    }

    /** The buyer approves on PayPal's page; the order stays unpaid until then. */
    override fun paypalApprove(url: String) {
        hideLoading()
        // Opens the approval URL in a browser; when no activity can open it, the payment is
        // interrupted with a message.
        runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
            .onFailure { doPayInterrupt(true, "no browser for PayPal", it) }
    }

    /** A 3DS step is due: Adyen's 3DS component isn't part of this app, so the payment fails. */
    override fun adyenApply(adyenApplyOrPaymentReply: AdyenApplyOrPaymentReply) {
        doPayInterrupt(false, "adyen 3DS action ${adyenApplyOrPaymentReply.action}")
        payAdyenFail()
    }

    override fun adyenPayment(adyenApplyOrPaymentReply: AdyenApplyOrPaymentReply) {
        val current = order ?: return
        // Only the result code "Authorised" counts as paid and is reported through paidFromClient;
        // any other code logs the refusal reason and shows the failure.
        if (adyenApplyOrPaymentReply.result_code == "Authorised") {
            mPresenter.paidFromClient(current.id)
        } else {
            doPayInterrupt(false, adyenApplyOrPaymentReply.refusal_reason)
            payAdyenFail()
        }
    }

    override fun showCreditCards(data: AdyenRecurringDetailEntity?) {
        // Lists the saved card numbers one per line; null data clears the subtitle.
        findViewById<TextView>(R.id.subtitle_payment).text = data?.recurring_details?.joinToString("\n") { it.card_number.orEmpty() }
    }

    /**
     * Ends an attempt: the flag is cleared so the next payment load does not pay, the reason is
     * logged, and the failure title shows only when an order exists. An error appears only when
     * showMsg is true and the throwable has a non-blank message.
     */
    override fun doPayInterrupt(showMsg: Boolean, failureReason: String?, e: Throwable?) {
        hideLoading()
        payRequested = false
        LogUtils.e("pay interrupted: $failureReason ${e?.message ?: ""}")
        if (order != null) showResult(getString(R.string.cart_checkout_card_popup_title))
        if (showMsg) e?.message?.takeIf { it.isNotBlank() }?.let { showError(it) }
    }

    override fun requiredApiFail() {
        hideLoading()
        showPageError()
    }

    override fun payAdyenFail() {
        hideLoading()
        showResult(getString(R.string.cart_checkout_card_popup_content))
    }

    /** Shows the server's message; every error here stops what was under way. */
    override fun error2Close(code: Int?, type: Int?, msg: String?): Boolean {
        msg?.takeIf { it.isNotBlank() }?.let { showError(it) }
        return true
    }

    /** A coupon other than the applied one (chosen on the coupons page) prices the order anew. */
    override fun updateSelectedCoupon(couponEvent: CouponEvent) {
        findViewById<TextView>(R.id.coupon_place_order).text =
            "${getString(R.string.cart_use_coupon)}: ${couponEvent.name} ${couponEvent.discount}"
        // Runs only before an order exists and only for a coupon other than the applied one. A
        // null code gives an empty list, not null, so the best-coupon default is not restored.
        if (order == null && couponEvent.cid != appliedCouponId) {
            couponCodes = listOfNotNull(couponEvent.code)
            calcPrice(false)
        }
    }

    /**
     * null hides the result text; any string shows it.
     */
    private fun showResult(text: String?) {
        findViewById<TextView>(R.id.result_place_order).apply {
            this.text = text
            visibility = if (text == null) View.GONE else View.VISIBLE
        }
    }
}
