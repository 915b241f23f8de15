/*
 * Suspending handler with an empty body, so the given Throwable is ignored.
 */
package unnamed

suspend fun withdrawalRuleErrorCoroutine(it: Throwable) {
}
