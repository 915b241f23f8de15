/*
 * Cancellation exception with a fixed message whose stack trace is always empty.
 */
package unnamed

import java.util.concurrent.CancellationException

class ChildCancelledException :
    CancellationException("Child of the scoped flow was cancelled") {

    /**
     * Skipping stack capture makes each instance cheap to create and throw.
     */
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }
}
