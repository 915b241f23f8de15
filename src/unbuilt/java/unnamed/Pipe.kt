package unnamed

/**
 * Contract for sending elements, reading a value, and opening with a given value.
 */
interface Pipe<E> {
    fun send(e: E)

    fun getValue(): Any?

    fun open(value: Any?): NoThreadElementsMarker
}
