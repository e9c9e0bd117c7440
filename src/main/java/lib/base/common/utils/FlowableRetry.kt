package lib.base.common.utils

import io.reactivex.Flowable
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit
import org.reactivestreams.Publisher

/**
 * For retryWhen: resubscribes after retryDelayMillis, up to maxRetries times, then lets the
 * error through.
 */
class FlowableRetry(private val maxRetries: Int, private val retryDelayMillis: Long = 1000) :
    Function<Flowable<Throwable>, Publisher<*>> {

    private var retryCount = 0

    override fun apply(errors: Flowable<Throwable>): Publisher<*> = errors.flatMap { error ->
        if (++retryCount <= maxRetries) Flowable.timer(retryDelayMillis, TimeUnit.MILLISECONDS)
        else Flowable.error<Long>(error)
    }
}
