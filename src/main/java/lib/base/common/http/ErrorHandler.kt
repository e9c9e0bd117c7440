package lib.base.common.http

/**
 * App-wide handler for failed requests, set through ConfigModule2.Builder.setErrorHandler;
 * DEFAULT, the fallback, does nothing.
 */
interface ErrorHandler {
    companion object {
        @JvmField
        val DEFAULT: ErrorHandler = object : ErrorHandler {}
    }
}
