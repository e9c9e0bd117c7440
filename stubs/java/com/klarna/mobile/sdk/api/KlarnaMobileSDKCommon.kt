// Stand-in for the Klarna mobile SDK (under this app's package name for it; a payment service, not
// run here): only the members the app calls.
package com.klarna.mobile.sdk.api

import java.util.UUID

object KlarnaMobileSDKCommon {
    private val id by lazy { UUID.randomUUID().toString() }

    /** An id for this device, the same for the whole process. */
    @JvmStatic
    fun deviceIdentifier(): String = id
}
