package lib.base.business.utils.thread

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/** Daemon threads of the lowest priority, for background timers that must not compete with the UI. */
class MinPriorityThreadFactory : ThreadFactory {
    private val count = AtomicInteger()

    override fun newThread(r: Runnable): Thread = Thread(r, "cm-min-${count.incrementAndGet()}").apply {
        priority = Thread.MIN_PRIORITY
        isDaemon = true
    }
}
