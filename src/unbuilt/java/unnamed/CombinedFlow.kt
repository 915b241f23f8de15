/*
 * Flow that pairs values from two flows by nesting their collection inside combineInternal.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CombinedFlow<T1, T2, R>(
    @JvmField val upstream: Flow<T1>,
    @JvmField val other: Flow<T2>,
    @JvmField val transform: InfoCallback
) : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        combineInternal {
            // For each upstream value, other is collected again in full, so upstream a, b with
            // other x, y emits transform(a,x), (a,y), (b,x), (b,y).
            upstream.collect { first ->
                other.collect { second ->
                    collector.emit(transform(first, second))
                }
            }
        }
    }
}
