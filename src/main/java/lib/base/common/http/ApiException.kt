package lib.base.common.http

/**
 * An answer the server gave that the app treats as a failure.
 */
open class ApiException(message: String?) : RuntimeException(message)
