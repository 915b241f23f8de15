/*
 * Extends DisposeHandle with a parent property and a handleException method that returns a Boolean
 * for a given cause.
 */
package unnamed

internal interface ParentJob : DisposeHandle {
    val parent: Mh
    fun handleException(cause: Throwable): Boolean
}
