package unnamed

/**
 * Requires only an iterator over elements of type T.
 */
interface TypedIterable<T> {
  fun iterator(): Iterator<T>
}
