/*
 * Extensions over TypedIterable: toList drains the iterator into an ArrayList, firstOrNull reads
 * at most one element, and mapNotNull chains a TransformingSequence into a FilteredSequence with
 * NotNullPredicate.
 */
package unnamed

fun <T> TypedIterable<T>.toList(): List<T> {
    val list = ArrayList<T>()
    val iterator = iterator()
    // Empty input gives an empty list.
    while (iterator.hasNext()) {
        list.add(iterator.next())
    }
    return list.optimizeReadOnlyList()
}

fun <T> TypedIterable<T>.firstOrNull(): T? {
    // Only filtered sequences are expected here; any other kind fails the cast.
    return (this as FilteredSequence<T>).iterator().let { if (it.hasNext()) it.next() else null }
}

@Suppress("UNCHECKED_CAST")
fun <T, R : Any> TypedIterable<T>.mapNotNull(transform: (T) -> R?): TypedIterable<R> =
    FilteredSequence(TransformingSequence(this, transform), NotNullPredicate) as TypedIterable<R>
