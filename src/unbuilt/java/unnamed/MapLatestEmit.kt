/*
 * Applies the suspending transform to one value, then emits its result downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun <T, R> FlowCollector<R>.mapLatestEmit(value: T, transform: suspend (T) -> R) {
    val result = transform(value)
    emit(result)
}
