/*
 * When invoked, opens the person-info screen if either the mobile or the WeChat binding flag in
 * AppPreferences is 1. Otherwise it checks the SIM state: if the SIM is ready it runs the SIM
 * action, and if not it runs a retry action that wraps the no-SIM action.
 */
package unnamed

import com.jallenia.videoduoduo.ui.other.activity.PersonInfoActivity
import com.jallenia.videoduoduo.ui.tab.wallet.ui.MyFragment
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager

class BindCheckAction(private val fragment: MyFragment) : Function0<Unit> {

    override fun invoke() {
        if (AppPreferences.get("bind_mobile", 0) == 1 || AppPreferences.get(
                "bind_wx",
                0
            ) == 1
        ) {
            val intent = Intent(fragment.requireActivity(), PersonInfoActivity::class.java)
            fragment.startActivity(intent)
        } else {
            val context = fragment.requireContext()
            val onNoSim = SimCheckFailedAction(fragment)
            val onSimReady = SimCheckAction(context)
            val bindRetry = BindRetryAction(onNoSim)
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // All three follow-up actions are built before this check, but only one of the two
            // branches is run.
            if (tm.simState == TelephonyManager.SIM_STATE_READY) {
                onSimReady()
            } else {
                bindRetry()
            }
        }
    }
}
