package unnamed

public interface Channel<E> : SendChannel<E>, ReceiveChannel<E> {

    /**
     * Defaults to 64; the property must lie between 1 and Int.MAX_VALUE - 1.
     */
    companion object Factory {
        // Default buffer capacity, overridable through a system property
        val DEFAULT_BUFFER = systemProp("kotlinx.coroutines.channels.defaultBuffer", 64, 1, Int.MAX_VALUE - 1)
    }
}
