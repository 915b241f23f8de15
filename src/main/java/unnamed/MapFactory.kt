package unnamed

/** The empty parameter maps that requests without arguments send. */
object MapFactory {
    fun createMap(unit: Unit) = HashMap<String, String>()

    fun createParams(unit: Unit) = HashMap<String, Any?>()
}
