/*
 * Wraps a producer block as a kotlinx ChannelFlow, so values the block sends to its ProducerScope
 * reach the collector through a channel that ChannelFlow sets up with the given context, capacity
 * and overflow policy.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlin.coroutines.CoroutineContext

/**
 * 基本实现类。
 */
open class BlockFlow<T : Any?>(
    val block: suspend ProducerScope<in T>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    /**
     * ChannelFlow runs this in its producer coroutine, and the block sends its values straight
     * into that scope's channel.
     */
    override suspend fun collectTo(scope: ProducerScope<T>) {
        block(scope)
    }

    /**
     * Reuses the same block, so operators such as buffer or flowOn change only the context,
     * capacity and overflow settings.
     */
    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlow<T> = BlockFlow(block, context, capacity, onBufferOverflow)

    /**
     * Shows the block, then ChannelFlow's own context and buffer description.
     */
    override fun toString(): String = "block[$block] -> ${super.toString()}"
}
