package unnamed

/** The profile tab's version line. */
object VersionTextFormatter {
    fun format(version: String): String = "v$version"
}
