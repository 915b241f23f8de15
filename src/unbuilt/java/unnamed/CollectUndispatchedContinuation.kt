/*
 * Acts as a suspend function that, given an X1R9keJ, hands it to tpX on the stored flowOperator
 * and returns nothing.
 */
package unnamed

internal class CollectUndispatchedContinuation(
    private val flowOperator: sSen1b<Any?, Any?>
) : suspend (X1R9keJ<Any?>) -> Unit {
    override suspend fun invoke(flowCollector: X1R9keJ<Any?>) {
        flowOperator.tpX(flowCollector)
    }
}
