// Stand-in for the Klarna mobile SDK (a payment service, not run here): only the members the app
// calls. It goes through initialize and load, shows the chosen category, and answers every
// authorization as not approved (no token), as when the buyer cancels.
package com.klarna.mobile.sdk.api.payments

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

class KlarnaPaymentView(context: Context) : FrameLayout(context) {
    private val callbacks = LinkedHashSet<KlarnaPaymentViewCallback>()
    private val handler = Handler(Looper.getMainLooper())
    private val label = TextView(context).apply { gravity = Gravity.CENTER }
    private var category: String? = null
    private var initialized = false
    private var loaded = false

    init {
        addView(label, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setCategory(category: String?) {
        this.category = category
    }

    fun registerPaymentViewCallback(callback: KlarnaPaymentViewCallback) {
        callbacks.add(callback)
    }

    fun unregisterPaymentViewCallback(callback: KlarnaPaymentViewCallback) {
        callbacks.remove(callback)
    }

    fun initialize(clientToken: String, returnURL: String) {
        initialized = clientToken.isNotBlank()
        loaded = false
        if (!initialized) fail("InvalidClientTokenError", "The client token is empty", true, "Initialize")
        else emit { it.onInitialized(this) }
    }

    fun load(sessionData: String?) {
        if (!initialized) return fail("NotInitializedError", "load before initialize", false, "Load")
        if (category.isNullOrBlank()) return fail("ShowFormFalseError", "No payment category", true, "Load")
        loaded = true
        label.text = category
        emit { it.onLoaded(this) }
    }

    fun authorize(autoFinalize: Boolean, sessionData: String?) {
        if (!loaded) return fail("NotLoadedError", "authorize before load", false, "Authorize")
        emit { it.onAuthorized(this, false, null, false) }
    }

    fun finalize(sessionData: String?) {
        if (!loaded) return fail("NotLoadedError", "finalize before load", false, "Finalize")
        emit { it.onFinalized(this, false, null) }
    }

    private fun fail(name: String, message: String, fatal: Boolean, action: String) {
        val error = KlarnaPaymentsSDKError(name, message, fatal, action)
        emit { it.onErrorOccurred(this, error) }
    }

    /** Callbacks come on the main thread after the call returns, as from the real service. */
    private fun emit(event: (KlarnaPaymentViewCallback) -> Unit) {
        handler.post { callbacks.toList().forEach(event) }
    }
}
