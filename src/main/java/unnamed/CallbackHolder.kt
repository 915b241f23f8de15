package unnamed

/**
 * A mutable number cell that countdown tasks and dialog builders share (seconds left, count
 * shown, value to render).
 */
class CallbackHolder {
    @JvmField var count = 0
    @JvmField var seconds = 0
    @JvmField var value = 0
    @JvmField var isAnimated = 0
    @JvmField var remainingSeconds = 0
    @JvmField var countdown = 0
}
