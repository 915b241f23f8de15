/*
 * Declares Boolean state queries, plus refresh and reset operations that return nothing.
 */
package unnamed

interface StatusChecker {
    fun isReady(): Boolean
    fun isActive(): Boolean
    fun isEnabled(): Boolean
    fun isVisible(): Boolean
    fun refresh()
    fun reset()
    fun isLoading(): Boolean
}
