/*
 * Declares a coroutine context element that wraps continuations and is told to release each
 * wrapped one; it is found under Key.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * 可包装续体的上下文元素
 */
interface InterceptorElement : CoroutineContext.Element {

    fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T>

    fun releaseInterceptedContinuation(continuation: Continuation<*>)

    object Key : CoroutineContext.Key<InterceptorElement>
}
