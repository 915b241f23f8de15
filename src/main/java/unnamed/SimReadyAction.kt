package unnamed

import android.content.Context

/** With a usable SIM: the carrier's one-click login page (the helper WalletFragment set up). */
class SimReadyAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        AuthHelperHolder.helper?.getLoginToken(context, 5000)
    }
}
