/*
 * Yields ints from first toward last by step, and stops after the value equal to last has been
 * returned.
 */
package unnamed

class IntProgressionIterator(first: Int, val last: Int, val step: Int) : IntIterator() {
    var hasMore = if (step > 0) first <= last else first >= last
    /**
     * For an empty range, count starts at last with hasMore false, so nextInt reaches the throw.
     */
    var count: Int = if (hasMore) first else last

    override fun hasNext() = hasMore

    override fun nextInt(): Int {
        val value = count
        // For 1 to 5 with step 2, it returns 1, 3 and 5; returning 5 clears hasMore.
        if (value == last) {
            if (!hasMore) {
                throw NoSuchElementException()
            }
            hasMore = false
        } else {
            count += step
        }
        return value
    }
}
