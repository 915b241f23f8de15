package unnamed

/**
 * Runs the block on its element once the base task agrees to run, and reports a failure to the
 * continuation's context instead of throwing it.
 */
class ScopedBlockTask<T>(
    element: T,
    continuation: ResumableContinuation<Unit>,
    val block: UnaryFunction<T, Unit>
) : TaskBase<T>(element, continuation) {

    override fun tryRun(): Boolean {
        // A false result from the base means the block did not run.
        if (!super.tryRun()) return false
        runBlock()
        return true
    }

    override fun runBlock() {
        val context = continuation.context
        // Runs the block for the element; a failure is reported to the context instead of being thrown
        val error = callCatchingException(block, element, null)
        if (error != null) {
            handleException(context, error)
        }
    }

}
