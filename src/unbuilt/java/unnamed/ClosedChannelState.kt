package unnamed

/**
 * Marks a channel as closed and carries the close cause, which may be null.
 */
class ClosedChannelState<E>(
    @JvmField val cause: Throwable?
) : AbstractSubscriberBase(), Pipe<E> {
    override fun open(value: Any?): NoThreadElementsMarker = ChannelSymbols.RESUME_TOKEN

    override fun getValue(): Any = this
    override fun getResult(): Any = this

    override fun getChannel(): NoThreadElementsMarker = ChannelSymbols.RESUME_TOKEN

    /**
     * Subscribing, delivering a value and closing do nothing on a closed state.
     */
    override fun subscribe(closed: ClosedChannelState<*>) {}
    override fun resumeReceive(value: E) {}
    override fun close() {}

    override fun toString(): String = "Closed@${SafeCheckHelper.identityHashHex(this)}[$cause]"

    /**
     * The close cause, or a new closed-channel exception when there is none.
     */
    fun getSendException(): Throwable = cause ?: ChannelClosedException()

    /**
     * The close cause, or a new closed-channel exception when there is none.
     */
    fun getReceiveException(): Throwable = cause ?: ReceiveChannelClosedException()
}
