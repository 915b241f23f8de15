/*
 * Collector that forwards each emitted value to the channel, suspending while send suspends.
 */
package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

class DelegatingFlowCollector<T>(
    @JvmField val target: SendChannel<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        target.send(value)
    }
}
