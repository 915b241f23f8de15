package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Calling withConfig with no arguments passes an empty context, capacity -3 and SUSPEND overflow.
 */
interface ChannelProvider<T> : Flow<T> {
    /**
     * Produces a flow with the given context, buffer capacity and overflow strategy.
     */
    public fun withConfig(
        context: CoroutineContext = EmptyCoroutineContext,
        capacity: Int = -3,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
    ): Flow<T>
}
