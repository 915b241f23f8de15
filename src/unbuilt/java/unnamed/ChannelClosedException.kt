/*
 * IllegalStateException subclass that always carries the message "Channel was closed".
 */
package unnamed

public final class ChannelClosedException : IllegalStateException("Channel was closed") {
}
