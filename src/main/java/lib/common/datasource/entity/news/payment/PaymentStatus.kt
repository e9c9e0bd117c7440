/*
 * A second set of three status strings, distinct from PPPaymentStatus's values.
 */
package lib.common.datasource.entity.news.payment

object PaymentStatus {
    const val PAID = "PAID"
    const val UNPAID = "UNPAID"
    const val PROCESSING = "PROCESSING"
}
