/*
 * Lazily yields the source elements for which the predicate returns false, because each result is
 * compared with matchValue, which is fixed at false. Each iterator looks one element ahead in its
 * own source iterator and caches it until next() hands it out.
 */
package unnamed

import java.util.NoSuchElementException

class FilteredSequence<T>
constructor(
  private val source: TypedIterable<T>,
  private val predicate: (T) -> Boolean
) : TypedIterable<T> {
  private val matchValue: Boolean = false

  override fun iterator(): Iterator<T> = FilteredIterator()

  private inner class FilteredIterator : Iterator<T> {
    private val sourceIterator: Iterator<T> = source.iterator()
    // -1 means no look-ahead has been done yet, 1 means nextValue holds an element, and 0 means
    // the source is exhausted.
    private var state: Int = -1
    private var nextValue: T? = null

    private fun computeNext() {
      while (sourceIterator.hasNext()) {
        val o = sourceIterator.next()
        if (predicate(o) == matchValue) {
          nextValue = o
          state = 1
          return
        }
      }
      state = 0;
    }

    override fun hasNext(): Boolean {
      if (state == -1)
        computeNext()
      return state == 1;
    }

    override fun next(): T {
      if (state == -1) computeNext()
      if (state == 0) throw NoSuchElementException()
      val value = nextValue as T
      nextValue = null;
      state = -1;
      return value
    }
  }
}
