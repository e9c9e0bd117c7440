// Stand-in for Adyen client-side encryption (adyencse, not served): the encryption failure.
package adyen.com.adyencse.encrypter.exception

class EncrypterException(message: String, cause: Throwable? = null) : Exception(message, cause)
