/*
 * Hosts a Klarna payment view in a bottom popup and reports the outcome to an OnKlarnaPayCallBack.
 * show() stores the order, price and client token. The first show triggers onCreate, which builds
 * the payment view and initializes it. The SDK callbacks then run in a chain: onInitialized calls
 * load, onLoaded enables the authorize button, and a click calls authorize. The result reaches the
 * listener through onAuthorized or onFinalized. On a load failure the popup retries with the next
 * payment category by rebuilding the view; other errors, including token errors, end in dismiss.
 */
package lib.component.payment.utils

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.klarna.mobile.sdk.api.KlarnaMobileSDKCommon
import com.klarna.mobile.sdk.api.payments.KlarnaPaymentView
import com.klarna.mobile.sdk.api.payments.KlarnaPaymentViewCallback
import com.klarna.mobile.sdk.api.payments.KlarnaPaymentsSDKError
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import lib.base.business.utils.LogEventUtils
import lib.base.common.base.SimpleActivity
import lib.base.common.utils.LogUtils
import lib.base.common.utils.setSingleClickListener
import lib.component.payment.R
import org.json.JSONObject

class KlarnaPayContent(private val mActivity: SimpleActivity, private val listener: OnKlarnaPayCallBack) : BottomPopupView(mActivity), KlarnaPaymentViewCallback {
    private var btnAuthorize: View? = null
    private var klarnaTotalPrice: TextView? = null
    private var contentScroll: NestedScrollView? = null
    private var klarnaPaymentView: KlarnaPaymentView? = null
    /**
     * Only the close button sets this to true; each show() resets it, and dismiss() logs it as "1"
     * or "0".
     */
    private var isManual = false
    /**
     * Set on each show() so that dismiss() can log the elapsed time in nanoseconds.
     */
    private var startNanoTime = 0L

    private var curSelectedPaymentCategory: String? = "pay_over_time"
    /**
     * Fallback order for fatal load failures; each failed category is removed, so the list only
     * shrinks until setPaymentCategories refills it.
     */
    private var curPaymentCategories = mutableListOf<String>("pay_later", "pay_now", "pay_over_time")
    private var curOrderId = ""
    private var curTotalPrice = ""
    /**
     * Cleared on token errors, so a later show() with any non-empty token is treated as new and
     * re-initializes the view.
     */
    private var contentClientToken = ""

    /**
     * A null or blank selection and a null or empty list are ignored and the current values are
     * kept; the list is copied into the existing mutable list. The selection reaches the SDK only
     * when createKlarnaPaymentView next runs.
     */
    fun setPaymentCategories(selected_category: String?, categories: List<String>? = null) {
        selected_category?.takeIf { it.isNotBlank() }?.also {
            curSelectedPaymentCategory = it
        }
        categories?.takeIf { it.isNotEmpty() }?.also {
            curPaymentCategories.clear()
            curPaymentCategories.addAll(it)
        }
    }

    fun show(orderId: String, clientToken: String, totalPrice: String) {
        isManual = false
        curOrderId = orderId
        curTotalPrice = totalPrice
        // Before the first show, onCreate has not run and will initialize with this stored token.
        // After that, the view is re-initialized only when the token changes, so the same token
        // keeps the already loaded view.
        if (!isCreated) {
            contentClientToken = clientToken
        } else if (contentClientToken != clientToken) {
            contentClientToken = clientToken
            initPayment()
        }
        contentScroll?.scrollTo(0, 0)
        show()
        startNanoTime = System.nanoTime()
        LogEventUtils.getInstance().log(JSONObject().apply {
            put("event", "klarna_payment_popup_imp")
            put("order_id", curOrderId)
        })
    }

    public override fun getImplLayoutId(): Int {
        return R.layout.payment_dialog_klarna
    }

    public override fun onCreate() {
        super.onCreate()
        contentScroll = findViewById(R.id.klarna_dialog_scroll)
        btnAuthorize = findViewById(R.id.authorizeButton)
        klarnaTotalPrice = findViewById(R.id.klarna_dialog_price)
        LogUtils.log("KlarnaPay device id :" + KlarnaMobileSDKCommon.deviceIdentifier())
        btnAuthorize?.setSingleClickListener {
            LogEventUtils.getInstance().log(JSONObject().apply {
                put("event", "klarna_payment_popup_continue")
                put("order_id", curOrderId)
            })
            mActivity.showLoading()
            // The loading shown here is hidden by the failure paths of onAuthorized and
            // onFinalized.
            klarnaPaymentView?.authorize(true, null)
        }
        findViewById<View>(R.id.btn_goods_select_spec_close)?.setSingleClickListener {
            isManual = true
            dismiss()
        }
        createKlarnaPaymentView()
    }

    private fun createKlarnaPaymentView() {
        // Detaches the callback from the view being replaced, so callbacks from the old view no
        // longer reach this popup.
        klarnaPaymentView?.unregisterPaymentViewCallback(this)
        findViewById<FrameLayout>(R.id.klarna_dialog_wrap)?.run {
            removeAllViews()
            KlarnaPaymentView(this@KlarnaPayContent.context).also {
                addView(it)
                klarnaPaymentView = it
            }
        }
        // The category must be set before initialize is called in initPayment.
        klarnaPaymentView?.setCategory(curSelectedPaymentCategory)
        klarnaPaymentView?.registerPaymentViewCallback(this)
        initPayment()
    }

    private fun initPayment() {
        klarnaTotalPrice?.text = curTotalPrice
        // The button stays disabled until onLoaded, so authorize cannot be called on a view that
        // has not finished loading.
        btnAuthorize?.isEnabled = false
        klarnaPaymentView?.initialize(contentClientToken, "ai.cloudmall.android://klarna_pay")
    }

    override fun dismiss() {
        LogEventUtils.getInstance().log(JSONObject().apply {
            put("event", "klarna_payment_popup_close")
            put("order_id", curOrderId)
            put("is_manual", if (isManual) "1" else "0")
            put("duration", (System.nanoTime() - startNanoTime).toString())
        })
        super.dismiss()
    }

    /**
     * The listener hears about dismissal only after the popup has fully closed, whichever path
     * closed it.
     */
    public override fun doAfterDismiss() {
        super.doAfterDismiss()
        listener.onDismiss()
    }

    public override fun getMaxHeight(): Int {
        // Caps the popup at 90% of XPopupUtils.getAppHeight(context), e.g. 2000 gives 1800.
        return (XPopupUtils.getAppHeight(context) * .9f).toInt()
    }

    public override fun onDestroy() {
        klarnaPaymentView?.unregisterPaymentViewCallback(this)
        super.onDestroy()
    }

    override fun onInitialized(view: KlarnaPaymentView) {
        LogUtils.log("KlarnaPay onInitialized")
        // View has initialized - call load() here
        view.load(null)
    }

    override fun onLoaded(view: KlarnaPaymentView) {
        LogUtils.log("KlarnaPay onLoaded")
        // View has finished loading - let the user interact with it
        btnAuthorize?.apply {
            isEnabled = true
        }
    }

    override fun onErrorOccurred(view: KlarnaPaymentView, error: KlarnaPaymentsSDKError) {
        LogUtils.log("KlarnaPay onErrorOccurred error:$error")
        when {
            // Token errors clear the stored token so that the next show() forces a fresh
            // initialize.
            error.name == "InvalidClientTokenError" -> {
                // Client token invalid
                contentClientToken = ""
                listener.onTokenInValid()
                mActivity.showError(R.string.klarna_payment_authorization_failed)
            }

            // Fatal example: with the default list and "pay_over_time" failing, that entry is
            // removed and "pay_later" is tried on a new view. The return then skips the dismiss
            // below. Once every category has failed, the list is empty and the failure is handled
            // like a token error.
            error.action == "Load" && error.name == "ShowFormFalseError" -> {
                if (error.isFatal) {
                    // try another payment category
                    curSelectedPaymentCategory?.also {
                        curPaymentCategories.remove(it)
                    }
                    curPaymentCategories.firstOrNull()?.also {
                        curSelectedPaymentCategory = it
                        createKlarnaPaymentView()
                        return
                    }
                }
                contentClientToken = ""
                listener.onTokenInValid()
                mActivity.showError(R.string.klarna_payment_authorization_failed)
            }

            error.action == "Authorize" && error.name == "ShowFormFalseError" -> {
                mActivity.showError(R.string.klarna_payment_authorization_not_available)
            }

            else -> {
                mActivity.showError(R.string.klarna_payment_authorization_not_available)
            }
        }
        // Every branch except the category retry reaches this line, so the popup closes after each
        // reported error.
        listener.onErrorOccurredOrCancel("klarna authorize failure:$error")
        dismiss()
    }

    override fun onFinalized(view: KlarnaPaymentView, approved: Boolean, authToken: String?) {
        LogUtils.log("KlarnaPay onFinalized approved:$approved,authToken:${if (authToken.isNullOrEmpty()) authToken else "***"}")
        // The token is passed on only when it is non-blank and approved; anything else hides the
        // loading and is reported as a cancel.
        if (!authToken.isNullOrBlank() && approved) {
            listener.onAuthorized(authToken)
        } else {
            mActivity.hideLoading()
            listener.onErrorOccurredOrCancel("User Cancelled or Invalid Info")
        }
    }

    override fun onLoadPaymentReview(view: KlarnaPaymentView, showForm: Boolean) {
        // This callback and onReauthorized only log and take no action.
        LogUtils.log("KlarnaPay onLoadPaymentReview showForm:$showForm")
    }

    override fun onAuthorized(view: KlarnaPaymentView, approved: Boolean, authToken: String?, finalizedRequired: Boolean?) {
        LogUtils.log("KlarnaPay onAuthorized approved:$approved,authToken:${if (authToken.isNullOrEmpty()) authToken else "***"},finalizedRequired:$finalizedRequired")
        // A usable auth token is passed on only if the user approved; otherwise finalize the view when required
        if (!authToken.isNullOrBlank() && approved) {
            listener.onAuthorized(authToken)
        } else {
            // With no usable token, the view is finalized when the SDK requires it. Otherwise the
            // loading shown by the authorize click is hidden and the cancel reported here.
            if (finalizedRequired == true) {
                view.finalize(null)
            } else {
                mActivity.hideLoading()
                listener.onErrorOccurredOrCancel("User Cancelled or Invalid Info")
            }
        }
    }

    override fun onReauthorized(view: KlarnaPaymentView, approved: Boolean, authToken: String?) {
        LogUtils.log("KlarnaPay onReauthorized approved:$approved,authToken:${if (authToken.isNullOrEmpty()) authToken else "***"}")
    }

}
