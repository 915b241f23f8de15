/*
 * Base subscriber node where subclasses supply channel, value, close and subscribe, and onStart
 * does nothing by default.
 */
package unnamed

public abstract class AbstractSubscriberBase : LinkedNode() {
    public abstract fun getChannel(): NoThreadElementsMarker

    public abstract fun getValue(): Any?

    public abstract fun close()

    public abstract fun subscribe(channel: ClosedChannelState<*>)

    public open fun onStart() {
    }
}
