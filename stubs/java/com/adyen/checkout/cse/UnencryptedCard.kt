// Stand-in for Adyen checkout client-side encryption (not served): only the members the app calls.
package com.adyen.checkout.cse

class UnencryptedCard private constructor(
    val number: String?,
    val expiryMonth: String?,
    val expiryYear: String?,
    val cvc: String?,
) {
    class Builder {
        private var number: String? = null
        private var expiryMonth: String? = null
        private var expiryYear: String? = null
        private var cvc: String? = null

        fun setNumber(number: String) = apply { this.number = number.replace(" ", "") }
        fun setExpiryMonth(expiryMonth: String) = apply { this.expiryMonth = expiryMonth }
        fun setExpiryYear(expiryYear: String) = apply { this.expiryYear = expiryYear }
        fun setCvc(cvc: String) = apply { this.cvc = cvc }
        fun build() = UnencryptedCard(number, expiryMonth, expiryYear, cvc)
    }
}
