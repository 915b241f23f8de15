package unnamed

object Strings {
    /**
     * Points a balance needs for the first withdrawal (0.3元, 10000 points a yuan): the 3000 the
     * wallet's progress bar counts toward.
     */
    fun withdrawThreshold(): Int = 3000
}
