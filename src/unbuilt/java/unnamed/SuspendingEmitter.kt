/*
 * Abstract sink whose implementations suspend to emit one item or drain an iterator.
 */
package unnamed

abstract class SuspendingEmitter<T> {
    abstract suspend fun emit(item: T)
    abstract suspend fun emitAll(items: Iterator<T>)
}
