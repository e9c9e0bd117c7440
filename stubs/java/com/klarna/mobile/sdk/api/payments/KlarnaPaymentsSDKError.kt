// Stand-in for the Klarna mobile SDK (a payment service, not run here): an error the view reports.
package com.klarna.mobile.sdk.api.payments

data class KlarnaPaymentsSDKError(
    val name: String,
    val message: String,
    val isFatal: Boolean,
    /** The call that failed: "Initialize", "Load", "Authorize", "Finalize". */
    val action: String,
)
