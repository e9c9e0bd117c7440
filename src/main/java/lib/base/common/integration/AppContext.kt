package lib.base.common.integration

/**
 * The repository manager: hands out the app's Retrofit services, one instance per interface.
 * getService, obtainService and registerService are other names the callers use for the same
 * operation.
 */
interface AppContext {
    fun <T> obtainRetrofitService(service: Class<T>): T

    fun <T> getService(service: Class<T>): T = obtainRetrofitService(service)

    fun <T> obtainService(service: Class<T>): T = obtainRetrofitService(service)

    /** Creates the service now, so later lookups find it cached. */
    fun registerService(service: Class<*>) {
        obtainRetrofitService(service)
    }
}
