/*
 * Base coroutine that acts as the job, continuation and scope of its own body. Construction links
 * it to the parent job found in the given context, and dispatch starts the body in the chosen mode
 * with this object as its completion. When the body finishes, resumeWith moves the job toward
 * completion once, and the final state later reaches onSuccess or onCancelled for subclasses to
 * override.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.startCoroutine

internal abstract class ScopedCoroutine<in T>(
    parentContext: CoroutineContext,
    active: Boolean
) : JobSupport(active), Continuation<T>, CoroutineScope {

    init {
        // Link to the parent job of the given context, if there is one
        initParentJob(parentContext[Job])
    }

    /**
     * Adding this element replaces the parent's entry under the Job key, so the context carries
     * this coroutine as its job.
     */
    final override val context: CoroutineContext = parentContext + this

    final override val coroutineContext: CoroutineContext get() = context

    override val isActive: Boolean get() = super.isActive

    /**
     * Starts the coroutine body according to [start].
     */
    fun <R> dispatch(start: CoroutineStart, receiver: R, block: suspend R.() -> T) {
        when (start) {
            CoroutineStart.DEFAULT -> block.startCoroutineCancellable(receiver, this)
            CoroutineStart.ATOMIC -> block.startCoroutine(receiver, this)
            CoroutineStart.UNDISPATCHED -> {
                // Run the body right away in the current thread with this coroutine's context installed
                val value = try {
                    val context = context
                    val oldValue = updateThreadContext(context, null)
                    // The finally block restores the caller's thread context before the result is
                    // handled, even when the body throws.
                    try {
                        block.startCoroutineUninterceptedOrReturn(receiver, this)
                    } finally {
                        restoreThreadContext(context, oldValue)
                    }
                } catch (e: Throwable) {
                    // An exception thrown while starting fails this coroutine instead of escaping
                    // dispatch.
                    resumeWith(Result.failure(e))
                    return
                }
                // A suspended body resumes this coroutine later through resumeWith; only an
                // immediate return completes it here.
                if (value !== COROUTINE_SUSPENDED) {
                    @Suppress("UNCHECKED_CAST")
                    resumeWith(Result.success(value as T))
                }
            }
            CoroutineStart.LAZY -> Unit // will start lazily
        }
    }

    final override fun resumeWith(result: Result<T>) {
        val state = makeCompletingOnce(result.toState())
        // While children are still running, completion is deferred and afterResult is not called
        // now.
        if (state === COMPLETING_WAITING_CHILDREN) return
        afterResult(state)
    }

    @Suppress("UNCHECKED_CAST")
    final override fun onCompletionInternal(state: Any?) {
        if (state is CompletedExceptionally)
            onCancelled(state.cause, state.handled)
        else
            onSuccess(state as T)
    }

    open fun afterResult(result: Any?) {
        afterCompletion(result)
    }

    open fun onSuccess(value: T) { /* do nothing by default */ }
    open fun onCancelled(cause: Throwable, handled: Boolean) { /* do nothing by default */ }
    final override fun handleOnCompletionException(exception: Throwable) {
        handleCoroutineException(context, exception)
    }
    final override fun nameString(): String = super.nameString()

    /**
     * The message uses the runtime class's simple name, so a subclass named Foo gives "Foo was
     * cancelled".
     */
    final override fun cancellationExceptionMessage(): String =
        "${this::class.java.simpleName} was cancelled"
}
