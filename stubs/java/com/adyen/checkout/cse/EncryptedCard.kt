// Stand-in for Adyen checkout client-side encryption (not served): one encoded value per card field
// (null where the card had none).
package com.adyen.checkout.cse

data class EncryptedCard(
    val encryptedCardNumber: String?,
    val encryptedExpiryMonth: String?,
    val encryptedExpiryYear: String?,
    val encryptedSecurityCode: String?,
)
