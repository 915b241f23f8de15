/*
 * Holds head and tail indices over a 16-slot array that starts out all null.
 */
package unnamed

class RingBuffer<T> {
    @JvmField
    var head: Int = 0

    @JvmField
    var tail: Int = 0

    @JvmField
    var elements: Array<Any?> = arrayOfNulls(16)
}
