/*
 * Carries Adyen payment input: env and the two ids default to empty strings, while the encrypted
 * card JSON, the recurring detail reference and the amount default to null.
 */
package lib.common.datasource.entity.news.payment

import lib.common.datasource.entity.news.item.OldPrice

data class AdyenParam(
    val env: String = "",
    val payment_id: String = "",
    val co_id: String = "",
    val card_encrypted_json: String? = null,
    val selected_recurring_detail_reference: String? = null,
    val amount: OldPrice? = null,
)
