package unnamed

/**
 * Stand-in: the power-saving window that the withdraw screen opens on its first resume. The first commit has
 * no layout or caller detail for it, so it opens nothing.
 */
object PowerWindowManager {
    fun show() {}
}
