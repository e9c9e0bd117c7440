/*
 * Three uppercase status strings; plain equality against them is case-sensitive.
 */
package lib.common.datasource.entity.news.payment

object PPPaymentStatus {
    const val CREATED = "CREATED"
    const val APPROVED = "APPROVED"
    const val  COMPLETED= "COMPLETED"
}
