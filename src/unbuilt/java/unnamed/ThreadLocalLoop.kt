/*
 * Gives each thread its own loop, creating and caching it on the first call.
 */
package unnamed

/**
 * 每个线程持有一个ThreadLoop，首次访问时创建
 */
object ThreadLocalLoop {

    private val loops = ThreadLocal<ThreadLoop>()

    fun currentLoop(): ThreadLoop =
        loops.get() ?: ThreadBoundLoop(Thread.currentThread()).also { loops.set(it) }
}
