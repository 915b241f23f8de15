/*
 * Flow subtype whose collect is declared suspend and must be implemented.
 */
package unnamed

interface SuspendingFlow<out T> : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>)
}
