package lib.base.common.bus

import io.reactivex.Flowable
import io.reactivex.processors.FlowableProcessor
import io.reactivex.processors.PublishProcessor
import java.util.concurrent.ConcurrentHashMap

/**
 * App-wide event bus. post reaches the current subscribers of the event's class; postWithLast
 * also keeps the event, so a later toFlowable of that class starts with it.
 */
class RxBus private constructor() {

    private val bus: FlowableProcessor<Any> = PublishProcessor.create<Any>().toSerialized()

    private val lastEvents = ConcurrentHashMap<Class<*>, Any>()

    fun post(event: Any) {
        bus.onNext(event)
    }

    fun postWithLast(event: Any) {
        lastEvents[event.javaClass] = event
        bus.onNext(event)
    }

    fun <T> toFlowable(eventType: Class<T>): Flowable<T> {
        val live = bus.ofType(eventType)
        val last = lastEvents[eventType] ?: return live
        return live.startWith(eventType.cast(last))
    }

    companion object {
        @get:JvmName("default")
        @JvmStatic
        val default = RxBus()

        @JvmStatic
        fun getDefault() = default
    }
}
