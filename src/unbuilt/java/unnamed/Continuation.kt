/*
 * Callback interface: a context plus resumeWith, which takes an untyped result.
 */
package unnamed

public interface Continuation<in T> {
    public val context: CoroutineContext

    public fun resumeWith(result: Any?)
}
