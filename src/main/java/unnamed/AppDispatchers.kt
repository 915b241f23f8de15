/*
 * Holds the coroutine dispatchers the app shares; ioDispatcher is a getter that returns the same
 * instance as io.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * 默认/IO Dispatcher。
 */
object AppDispatchers {
    val default: CoroutineDispatcher = Dispatchers.Default
    val io: CoroutineDispatcher = Dispatchers.IO
    val ioDispatcher: CoroutineDispatcher get() = io
}
