/*
 * Lets a continuation resume through its delegate while reporting a different coroutine context.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * 包装 [Continuation] 并替换其上下文的包装器；若委托实现了 [CZXm]，则将其作为调用者栈帧。
 */
class ContinuationWrapper<T>(
    private val delegate: Continuation<T>,
    context: CoroutineContext
) : Continuation<T> by delegate, CZXm {
    override val context: CoroutineContext = context
    /**
     * This is null when the delegate does not implement CZXm.
     */
    override val callerFrame: CZXm?
        get() = delegate as? CZXm
}
