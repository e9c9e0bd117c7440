package com.klarna.mobile.sdk.core.communication

import com.google.gson.annotations.SerializedName

/**
 * Response model for checking if card scanning is enabled
 */
data class PgwCardScanEnabledResponse(
    @SerializedName("id")
    val id: String?,
    
    @SerializedName("cardScanningEnabled")
    val cardScanningEnabled: Boolean?
)
