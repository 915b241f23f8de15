/*
 * Defines + for coroutine contexts: each element on the right replaces a same-key element on the
 * left, and a ContinuationInterceptor is re-added outermost. The suppression lets the file use the
 * library-internal CombinedContext.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Combines this context with [context].
 */
public operator fun CoroutineContext.plus(context: CoroutineContext): CoroutineContext =
    if (context === EmptyCoroutineContext) this else
        context.fold(this) { acc, element ->
            val removed = acc.minusKey(element.key)
            // If removing the key leaves nothing, the element alone becomes the result.
            if (removed === EmptyCoroutineContext) element else {
                // keep the interceptor last in the context
                val interceptor = removed[ContinuationInterceptor]
                if (interceptor == null) CombinedContext(removed, element) else {
                    val left = removed.minusKey(ContinuationInterceptor)
                    // E.g. [Job, Dispatcher] plus [Name] gives ((Job, Name), Dispatcher).
                    if (left === EmptyCoroutineContext) CombinedContext(element, interceptor) else
                        CombinedContext(CombinedContext(left, element), interceptor)
                }
            }
        }
