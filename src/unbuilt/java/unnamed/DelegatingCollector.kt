/*
 * Wraps a Flow and forwards collection to delegate through Kotlin class delegation. withConfig
 * hands this wrapper, with the given context, capacity and overflow policy, to
 * ChannelFlows.withConfig.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

class DelegatingCollector<T>(val delegate: Flow<T>) : Flow<T> by delegate, ChannelProvider<T>, CancellableFlowMarker<T> {
    override fun withConfig(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelProvider<T> {
        return ChannelFlows.withConfig(this, context, capacity, onBufferOverflow)
    }
}
