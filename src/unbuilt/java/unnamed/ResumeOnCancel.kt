/*
 * Handler that resumes the stored continuation with Unit when onCancel runs, whatever the cause
 * passed in.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ResumeOnCancel(private val continuation: Continuation<Unit>) : ExceptionHandlerBase() {
    override fun onCancel(cause: Throwable?) = continuation.resume(Unit)
}
