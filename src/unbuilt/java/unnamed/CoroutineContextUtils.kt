/*
 * Builds and merges coroutine contexts while treating CopyableElement entries specially: they are
 * copied for a child or merged with a same-key element instead of being replaced. mergeContexts
 * folds the parent context element by element. newCoroutineContext adds
 * AppDispatchers.defaultDispatcher when no interceptor is left. probeCoroutineFrame walks a
 * continuation's callers to attach a context and value to a ProbeCoroutineFrame.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

object CoroutineContextUtils {
    /**
     * Returns null unless frame is a StackFrameCaller and context has a CoroutineContextKey
     * element. The walk ends at a null caller or a ResumeDecisionContinuation. If frame itself is
     * one, no callers are checked.
     */
    fun probeCoroutineFrame(frame: Continuation<*>, context: CoroutineContext, value: Any?): ProbeCoroutineFrame<*>? {
        var coroutine: ProbeCoroutineFrame<*>? = null
        if (frame is StackFrameCaller) {
            val elt = context[CoroutineContextKey]
            if (elt != null) {
                // Walk up the caller frames (not the frame itself), stopping at a ResumeDecisionContinuation
                var current: StackFrameCaller = frame
                while (current !is ResumeDecisionContinuation) {
                    current = current.callerFrame ?: break
                    if (current is ProbeCoroutineFrame<*>) {
                        coroutine = current
                        break
                    }
                }
                // Only the first ProbeCoroutineFrame found gets the context and value stored.
                coroutine?.threadLocalValue?.set(ThreadLocalValue(context, value))
            }
        }
        return coroutine
    }

    fun hasCopyableElement(context: CoroutineContext): Boolean {
        // Starts from false and ORs in each element, so it is true when any element is a
        // CopyableElement; an empty context gives false.
        return context.fold(false, InterceptorPresenceFolder)
    }

    fun mergeContexts(foldingContext: CoroutineContext, appendContext: CoroutineContext, isNewContext: Boolean): CoroutineContext {
        val foldingInterceptor = hasCopyableElement(foldingContext)
        val appendInterceptor = hasCopyableElement(appendContext)
        val hasInterceptor = foldingInterceptor || appendInterceptor
        // Without copyable elements on either side, plain + lets appendContext replace same-key
        // elements.
        if (!hasInterceptor) return foldingContext + appendContext
        var remainingContext = appendContext
        val leftoverContext = foldingContext.fold<CoroutineContext>(EmptyCoroutineContext) { folded, element ->
            if (element !is CopyableElement) {
                folded + element
            } else {
                // A same-key element is removed from remainingContext so it is not added twice;
                // e.g. parent {A, B}, append {A'} gives B plus A.mergeForChild(A') and nothing
                // left over.
                val appendedElement = remainingContext[element.key]
                if (appendedElement == null) {
                    folded + (if (isNewContext) element.copyForChild() else element)
                } else {
                    remainingContext = remainingContext.minusKey(element.key)
                    folded + element.mergeForChild(appendedElement)
                }
            }
        }
        // Leftover append elements are copied through CombineContextFolder only when appendContext
        // had a copyable element; otherwise they are added as they are.
        return leftoverContext + (if (appendInterceptor) {
            remainingContext.fold<CoroutineContext>(EmptyCoroutineContext, CombineContextFolder)
        } else {
            remainingContext
        })
    }

    fun CoroutineScope.newCoroutineContext(context: CoroutineContext): CoroutineContext {
        val combined = mergeContexts(coroutineContext, context, true)
        val defaultDispatcher = AppDispatchers.defaultDispatcher
        // Identity check: a context that is exactly the default dispatcher is returned as is, not
        // added twice.
        return if (combined !== defaultDispatcher && combined[ContinuationInterceptor] == null) combined + defaultDispatcher else combined
    }

    object CombineContextFolder : (CoroutineContext, CoroutineContext.Element) -> CoroutineContext {
        override fun invoke(p1: CoroutineContext, p2: CoroutineContext.Element): CoroutineContext {
            return if (p2 !is CopyableElement) {
                p1 + p2
            } else {
                p1 + p2.copyForChild()
            }
        }
    }

    object InterceptorPresenceFolder : (Boolean, CoroutineContext.Element) -> Boolean {
        override fun invoke(p1: Boolean, p2: CoroutineContext.Element): Boolean {
            return p1 || (p2 is CopyableElement)
        }
    }
}
