package lib.base.common.integration

import dagger.Lazy
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * Creates each Retrofit service once and caches it by interface. Retrofit itself is built on the
 * first request.
 */
@Singleton
class RepositoryManager @Inject constructor(private val retrofit: Lazy<Retrofit>) : AppContext {

    private val services = ConcurrentHashMap<Class<*>, Any>()

    @Suppress("UNCHECKED_CAST")
    override fun <T> obtainRetrofitService(service: Class<T>): T =
        services.getOrPut(service) { retrofit.get().create(service) as Any } as T
}
