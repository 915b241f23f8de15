/*
 * This collector's onSubscription builds a ws2a881 collector with the caller's coroutine context.
 * The finally block makes sure releaseIntercepted is called on it before the exception leaves.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

// 下游收集器与订阅动作均不存在，调用即抛出空指针异常
internal class SubscribedFlowCollector<T> : FlowCollector<T> {
    override suspend fun emit(value: T) {
        throw NullPointerException()
    }

    suspend fun onSubscription() {
        val safeCollector = ws2a881<T>(null, coroutineContext)
        try {
            throw NullPointerException()
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}
