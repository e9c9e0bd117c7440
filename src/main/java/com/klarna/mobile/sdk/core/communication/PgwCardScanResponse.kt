package com.klarna.mobile.sdk.core.communication

import com.google.gson.annotations.SerializedName

/**
 * Response model for card scan results
 */
data class PgwCardScanResponse(
    @SerializedName("id")
    var id: String?,
    
    @SerializedName("cardNumber")
    val cardNumber: String?,
    
    @SerializedName("expiryMonth")
    val expiryMonth: String?,
    
    @SerializedName("expiryYear")
    val expiryYear: String?,
    
    @SerializedName("cardCvv")
    val cardCvv: String?
)
