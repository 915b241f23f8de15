package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Returns the element if it is a [gfhwcy], or `null` otherwise.
 */
val asCoroutineElement: (CoroutineContext.Element) -> gfhwcy? = { it as? gfhwcy }
