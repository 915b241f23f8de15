package unnamed

/** Ends the main screen's session: the usage countdown's thread stops with it. */
object SessionManager {
    fun clear() {
        TimeTicker.instance.handler?.removeCallbacksAndMessages(null)
        TimeTicker.instance.handlerThread?.quitSafely()
    }
}
