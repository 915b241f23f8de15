/*
 * A sequence whose every iterator reruns the suspending block from the start.
 */
package unnamed

class BlockSequence(val block: suspend SequenceScope<Any?>.() -> Unit) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = kotlin.sequences.iterator(block)
}
