/*
 * Channel subclass that sets all four buffer flags to true, so AbstractChannel treats its buffer
 * as both always empty and always full.
 */
package unnamed

import kotlinx.coroutines.channels.AbstractChannel

class UnlimitedBuffer<E>(onUndeliveredElement: (E) -> Unit) : AbstractChannel<E>(onUndeliveredElement) {
    override val isBufferAlwaysEmpty: Boolean get() = true
    override val isBufferEmpty: Boolean get() = true
    override val isBufferAlwaysFull: Boolean get() = true
    override val isBufferFull: Boolean get() = true
}
