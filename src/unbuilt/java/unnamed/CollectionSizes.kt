package unnamed

open class CollectionSizes : CollectionHelpers() {
    companion object {
        // Size of a collection, or 10 as an estimate for other iterables
        @JvmStatic
        fun sizeOf(iterable: Iterable<*>): Int {
            // Non-collection iterables are not traversed, so a lazy sequence is left unconsumed.
            return if (iterable is Collection<*>) iterable.size else 10
        }
    }
}
