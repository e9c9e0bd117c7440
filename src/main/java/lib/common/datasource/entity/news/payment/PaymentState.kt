/*
 * Pairs a numeric payment state with an optional text description.
 */
package lib.common.datasource.entity.news.payment

data class PaymentState(
    val state: Int,
    val state_desc: String? = null
)
