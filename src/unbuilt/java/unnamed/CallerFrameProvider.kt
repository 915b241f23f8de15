/*
 * Each provider links to its caller's provider, or null, forming a chain.
 */
package unnamed

interface CallerFrameProvider {
    val callerFrame: CallerFrameProvider?
}
