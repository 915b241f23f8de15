/*
 * Lazily maps each element of a wrapped sequence through transformer.
 */
package unnamed

class TransformingSequence<T, R>(
    val sequence1: Sequence<T>,
    val transformer: (T) -> R
) : Sequence<R> {
    override fun iterator(): Iterator<R> {
        return object : Iterator<R> {
            /**
             * Each iterator() call starts a new pass over sequence1 and reruns transformer on
             * every element it reaches.
             */
            val iterator: Iterator<T> = sequence1.iterator()

            override fun next(): R {
                return transformer.invoke(iterator.next())
            }

            override fun hasNext(): Boolean {
                return iterator.hasNext()
            }
        }
    }
}
