package unnamed

/**
 * App state flags and point formatting the adapters and splash screens share.
 */
object MapConstructor {
    /** Set once the medal page's splash ad needs no more showing. */
    @JvmField
    var isLoaded = false

    /** Cleared when the front splash ad closes. */
    @JvmField
    var adClosed = false

    @JvmStatic
    fun formatNumber(point: Number, digits: Int): Int = formatPoint(point, digits)

    @JvmStatic
    fun convertPoints(point: Number, digits: Int): Int = formatPoint(point, digits)
}
