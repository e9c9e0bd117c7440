package lib.common.datasource.entity.old.cart

import lib.common.datasource.entity.news.payment.RecurringCardInfo

/**
 * A way to pay. type: 1 saved Adyen card, 2 Adyen card, 3 PayPal, 4 Klarna, 5 Stripe card,
 * 6 saved Stripe card, -1 none.
 */
data class PaymentMethod(
    val payment_method_id: String? = null,
    val name: String? = null,
    val type: Int? = null,
    val is3DS: Boolean? = null,
    val recurring_with_cvc: Boolean? = null,
    val recurringCard: RecurringCardInfo? = null,
    val extension: Map<String, String>? = null
)
