package lib.common.datasource.entity.news.payment

import lib.component.cart.entity.AdyenBrowserInfo
import lib.component.cart.entity.AdyenPaymentMethod

/**
 * An Adyen payment: a stored or client-encrypted card, or the whole encrypted card JSON.
 */
data class AdyenApplyParam(
    val adyen_payment_method: AdyenPaymentMethod? = null,
    val adyen_browser_info: AdyenBrowserInfo? = null,
    val adyen_return_url: String? = null,
    val adyen_encrypted_json: String? = null
)
