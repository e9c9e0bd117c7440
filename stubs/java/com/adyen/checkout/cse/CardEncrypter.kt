// Stand-in for Adyen checkout client-side encryption (not served): only the members the app calls.
// Each field is encoded (Base64 of a small JSON with the field and the time); nothing is encrypted,
// so the results are no secret.
package com.adyen.checkout.cse

import android.util.Base64
import com.adyen.checkout.cse.exception.EncryptionException
import org.json.JSONObject

object CardEncrypter {
    @JvmStatic
    fun encryptFields(card: UnencryptedCard, publicKey: String): EncryptedCard {
        if (publicKey.isBlank()) throw EncryptionException("No public key")
        val time = System.currentTimeMillis()
        fun encode(name: String, value: String?) = value?.takeIf { it.isNotEmpty() }?.let {
            val json = JSONObject().put(name, it).put("generationtime", time)
            "cse-encoded\$" + Base64.encodeToString(json.toString().toByteArray(), Base64.NO_WRAP)
        }
        return EncryptedCard(
            encode("number", card.number),
            encode("expiryMonth", card.expiryMonth),
            encode("expiryYear", card.expiryYear),
            encode("cvc", card.cvc),
        )
    }
}
