/*
 * No-argument function that does nothing; reuse the companion's shared instance.
 */
package unnamed

class ReturnUnitFunction : Function0<Unit> {

    override fun invoke() = Unit

    companion object {
        val instance = ReturnUnitFunction()
    }
}
