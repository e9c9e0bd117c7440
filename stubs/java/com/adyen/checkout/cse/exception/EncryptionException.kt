// Stand-in for Adyen checkout client-side encryption (not served): the encryption failure.
package com.adyen.checkout.cse.exception

class EncryptionException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)
