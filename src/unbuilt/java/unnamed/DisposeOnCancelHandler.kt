/*
 * Disposes the wrapped handle when cancellation is reported through either onCancellation or
 * invoke; invoke then returns Unit.
 */
package unnamed

class DisposeOnCancelHandler(val handle: DisposableHandle) : BaseProxyController() {
    override fun onCancellation(e: Throwable) {
        handle.dispose()
    }
    override fun invoke(cause: Any?): Any? {
        cause as Throwable?
        handle.dispose()
        return Unit
    }
    override fun toString(): String = "DisposeOnCancel[$handle]"
}
