/*
 * Contract for factories that create a MainCoroutineDispatcher from the full factory list, each
 * exposing a loadPriority and an optional error hint.
 */
package unnamed

interface MainDispatcherFactory {
    val loadPriority: Int

    fun createDispatcher(allFactories: List<MainDispatcherFactory>): MainCoroutineDispatcher

    fun hintOnError(): String?
}
