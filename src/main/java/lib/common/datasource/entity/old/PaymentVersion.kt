/*
 * Two nullable payment page version strings; absent fields stay null.
 */
package lib.common.datasource.entity.old

data class PaymentVersion(
    val cmPaymentpageVersion: String? = null,
    val cmPaymentpageVersionDev: String? = null
)
