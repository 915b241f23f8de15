package unnamed

/** Without a usable SIM one-click login can't run, so the fallback login starts instead. */
class NoSimAction(private val fallback: () -> Unit) : () -> Unit {
    override fun invoke() = fallback()
}
