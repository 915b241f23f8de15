/*
 * Placeholder handle: dispose does nothing, parent is null, and every exception is declined with
 * false; share the companion instance.
 */
package unnamed

class NoOpDisposableHandle : ChildLink, ParentJob {

    override fun dispose() {}

    override val parent: ParentTask? get() = null

    override fun handleException(e: Throwable): Boolean = false

    override fun toString() = "NonDisposableHandle"

    companion object {
        val instance = NoOpDisposableHandle()
    }
}
