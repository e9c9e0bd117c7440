package lib.base.business.utils.ec

import lib.common.datasource.entity.news.item.OldPrice

/**
 * The PayPal express checkout of the order being placed: the client info of the PayPal method and
 * the final price the checkout page shows, and the payer and payment the page approved.
 */
object ExpressCheckoutUtils {
    private var clientInfo: Map<String, String>? = null
    private var finalPrice: OldPrice? = null
    private var payerID: String? = null
    private var paymentID: String? = null

    /** Forgets the checkout (a new price calculation failed). */
    fun init() {
        clientInfo = null
        finalPrice = null
        payerID = null
        paymentID = null
    }

    fun getClientInfo(): Map<String, String>? = clientInfo

    fun getFinalPrice(): OldPrice? = finalPrice

    fun setClientInfo(info: Map<String, String>?) {
        clientInfo = info
    }

    fun setFinalPrice(price: OldPrice?) {
        finalPrice = price
    }

    /** What the checkout page returns once the payer approved. */
    fun setApproval(payerId: String?, paymentId: String?) {
        payerID = payerId
        paymentID = paymentId
    }

    fun getPayerID(): String? = payerID

    fun getPaymentID(): String? = paymentID
}
