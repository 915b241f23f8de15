/*
 * Every emit call throws the exception supplied at construction, so emit never returns normally.
 */
package unnamed

class ThrowingFlowCollector(
    private val exception: Throwable
) : X1R9keJ<Any?> {
    override suspend fun emit(value: Any?): Nothing {
        throw exception
    }
}
