/*
 * Continuation that does nothing on resume and reports the empty coroutine context.
 */
package unnamed

public object EmptyContinuation : Continuation<Any?> {
    public override val context: CoroutineContext
        get() = EmptyCoroutineContext

    public override fun resumeWith(result: Any?) {
        // Nothing
    }
}
