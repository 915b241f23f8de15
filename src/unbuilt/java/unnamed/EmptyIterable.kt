/*
 * Its iterator is typed Iterator<Nothing>, so it can never yield an element.
 */
package unnamed

object EmptyIterable : Sequence<Nothing> {
    override fun iterator(): Iterator<Nothing> = EmptyIterator
}
