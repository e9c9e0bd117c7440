// Stand-in for Adyen client-side encryption (adyencse, not served): only the members the app calls.
// serialize() encodes the card for the key (Base64 of its JSON); it does not encrypt, so the result
// is no secret.
package adyen.com.adyencse.pojo

import adyen.com.adyencse.encrypter.exception.EncrypterException
import android.util.Base64
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class Card private constructor(
    val holderName: String?,
    val cvc: String?,
    val expiryMonth: String?,
    val expiryYear: String?,
    val generationTime: Date?,
    val number: String?,
) {
    @Throws(EncrypterException::class)
    fun serialize(publicKey: String?): String {
        // Only a null or blank key fails here, and any other string is accepted as a key; the
        // Adyen library uses the key to encrypt the card JSON rather than only encoding it.
        if (publicKey.isNullOrBlank()) throw EncrypterException("No public key")
        val json = JSONObject()
            .putOpt("holderName", holderName)
            .putOpt("cvc", cvc)
            .putOpt("expiryMonth", expiryMonth)
            .putOpt("expiryYear", expiryYear)
            .putOpt("number", number)
            .putOpt("generationtime", generationTime?.let {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(it)
            })
        return "cse-encoded\$" + Base64.encodeToString(json.toString().toByteArray(), Base64.NO_WRAP)
    }

    class Builder {
        private var holderName: String? = null
        private var cvc: String? = null
        private var expiryMonth: String? = null
        private var expiryYear: String? = null
        private var generationTime: Date? = null
        private var number: String? = null

        fun setHolderName(holderName: String?) = apply { this.holderName = holderName }
        fun setCvc(cvc: String?) = apply { this.cvc = cvc }
        fun setExpiryMonth(expiryMonth: String?) = apply { this.expiryMonth = expiryMonth }
        fun setExpiryYear(expiryYear: String?) = apply { this.expiryYear = expiryYear }
        fun setGenerationTime(generationTime: Date?) = apply { this.generationTime = generationTime }
        fun setNumber(number: String?) = apply { this.number = number?.replace(" ", "") }
        fun build() = Card(holderName, cvc, expiryMonth, expiryYear, generationTime, number)
    }
}
