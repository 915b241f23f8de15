/*
 * NoSuchElementException with a fixed closed-channel message and no extra state.
 */
package unnamed

class ChannelClosedException2 : NoSuchElementException("Channel was closed") {
}
