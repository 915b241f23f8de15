package unnamed

/** The login path when the SIM card is not ready: it goes on with [onNoSim]. */
class BindRetryAction(private val onNoSim: () -> Unit) : () -> Unit {
    override fun invoke() = onNoSim()
}
