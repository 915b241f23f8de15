/*
 * Suspending single-method consumer; with `in T`, a FlowCollector<Any> can stand in for a
 * FlowCollector<String>.
 */
package unnamed

public fun interface FlowCollector<in T> {
    public suspend fun emit(value: T)
}
