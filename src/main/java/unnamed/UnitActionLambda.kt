package unnamed

// Callback that does nothing.
object UnitActionLambda : () -> Unit {
  /**
   * Stateless singleton, so one shared instance serves every caller.
   */
  override fun invoke() {
  }
}
