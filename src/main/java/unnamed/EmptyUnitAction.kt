/*
 * A shared no-argument function object that does nothing when invoked.
 */
package unnamed

object EmptyUnitAction : Function0<Unit> {
    override fun invoke() {
    }
}
