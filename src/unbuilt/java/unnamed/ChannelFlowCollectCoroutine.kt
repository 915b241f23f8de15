/*
 * Feeds a ChannelFlow into this collector through a channel produced in the given scope, reusing
 * the flow's context, capacity and overflow policy.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.internal.ChannelFlow

// Runs the flow in a producer coroutine and emits everything it sends, consuming the channel.
suspend fun FlowCollector<Any?>.collectChannelFlow(scope: CoroutineScope, flow: ChannelFlow<Any?>) {
  val coroutineContextPlus = flow.context
  val capacity = flow.capacity
  // A capacity of -3 becomes -2 before the channel is built, and any other value passes through
  // unchanged.
  val capacityPlus = if (capacity == -3) -2 else capacity
  val overflow = flow.onBufferOverflow
  // ATOMIC start lets the producer begin running even if the scope is cancelled first.
  val start = CoroutineStart.ATOMIC
  val flowCollectClosure = flow.collectToFun
  val produce = scope.produce(coroutineContextPlus, capacityPlus, overflow, start, null, flowCollectClosure)
  emitAll(produce)
}
