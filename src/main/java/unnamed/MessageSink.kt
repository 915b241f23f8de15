package unnamed

/** Hears the OAID lookup: the id (null or empty when there is none) or a timeout. */
interface MessageSink {
    fun onTimeout()

    fun onOaidResult(oaid: String?, pollCount: Int)
}
