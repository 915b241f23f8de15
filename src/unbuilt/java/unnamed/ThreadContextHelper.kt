/*
 * Saves and restores the thread state carried by ThreadContextElement entries of a coroutine
 * context. countThreadElements folds the context down to zero, the lone element, or a count.
 * updateThreadContext turns that into a token: a marker, the element's previous value, or a
 * ThreadState snapshot filled by ElementAppender. restoreThreadContext must later get that same
 * token and undoes the updates according to its shape.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

object ThreadContextHelper {
    // Marker returned when the context holds no thread context elements
    @JvmField
    val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS")

    @JvmField
    val COUNT_ELEMENTS = ElementCounter

    @JvmField
    val FIND_ELEMENT = ElementFinder

    @JvmField
    val SNAPSHOT_APPEND = ElementAppender

    // Counts thread context elements; a single element found first is returned itself
    object ElementCounter : Function2<Any?, CoroutineContext.Element, Any?> {
        override fun invoke(y: Any?, x: CoroutineContext.Element): Any? {
            if (x !is ThreadContextElement<*>) {
                return y
            }
            // An accumulator that is already an element counts as one, so a fold from 0 over three
            // elements yields the element, then 2, then 3.
            val i = (y as? Int) ?: 1
            if (i != 0) {
                return i + 1
            }
            return x
        }
    }

    object ElementFinder : Function2<ThreadContextElement<*>?, CoroutineContext.Element, ThreadContextElement<*>?> {
        override fun invoke(threadContextElement: ThreadContextElement<*>?, x: CoroutineContext.Element): ThreadContextElement<*>? {
            // Keeps the first ThreadContextElement met during the fold and ignores later ones.
            if (threadContextElement == null) {
                return x as? ThreadContextElement<*>
            }
            return threadContextElement
        }
    }

    object ElementAppender : Function2<ThreadState, CoroutineContext.Element, ThreadState> {
        @Suppress("UNCHECKED_CAST")
        override fun invoke(contextSnapshot: ThreadState, x: CoroutineContext.Element): ThreadState {
            if (x is ThreadContextElement<*>) {
                val element = x as ThreadContextElement<Any?>
                // The value returned by the update is stored so that restore can hand it back to
                // the same element.
                val previousValue = element.updateThreadContext(contextSnapshot.context)
                val index = contextSnapshot.i
                contextSnapshot.values[index] = previousValue
                contextSnapshot.i = index + 1
                contextSnapshot.elements[index] = element
            }
            return contextSnapshot
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun restoreThreadContext(coroutineContext: CoroutineContext, oldState: Any?) {
        if (oldState === NO_THREAD_ELEMENTS) {
            return
        }
        if (oldState is ThreadState) {
            // Restore in reverse order of the updates
            for (index in oldState.elements.size - 1 downTo 0) {
                val element = oldState.elements[index]!!
                element.restoreThreadContext(oldState.values[index])
            }
            return
        }
        // Otherwise oldState is the lone element's previous value, so that element is found again
        // and restored with it.
        val element = coroutineContext.fold(null, FIND_ELEMENT) as ThreadContextElement<Any?>
        element.restoreThreadContext(oldState)
    }

    @Suppress("UNCHECKED_CAST")
    fun updateThreadContext(coroutineContext: CoroutineContext, oldState: Any?): Any? {
        // A caller may pass the precomputed count or element as oldState to skip the counting
        // fold.
        val countOrElement = oldState ?: countThreadElements(coroutineContext)
        return if (countOrElement === 0) {
            NO_THREAD_ELEMENTS
        } else if (countOrElement is Int) {
            // The snapshot is built from the count, and each element is updated in fold order
            // while its previous value is recorded.
            coroutineContext.fold(ThreadState(coroutineContext, countOrElement), SNAPSHOT_APPEND)
        } else {
            (countOrElement as ThreadContextElement<Any?>).updateThreadContext(coroutineContext)
        }
    }

    fun countThreadElements(coroutineContext: CoroutineContext): Any {
        val fold = coroutineContext.fold<Any?>(0, COUNT_ELEMENTS)
        return fold!!
    }
}
