package unnamed

import com.didichuxing.doraemonkit.util.NetworkUtils
import com.jallenia.videoduoduo.ui.splash.SplashActivity
import java.util.TimerTask

/**
 * The splash's wait for a network (every 200 ms): once connected it records it, stops polling,
 * drops the loading dialog and routes on from the splash.
 */
class NetworkPollTask(private val networkAvailable: BooleanHolder, private val activity: SplashActivity) : TimerTask() {
    override fun run() {
        if (networkAvailable.value || !NetworkUtils.isConnected()) return
        networkAvailable.value = true
        cancel()
        activity.runOnUiThread {
            AppUtils.loadingDialog?.takeIf { it.isShowing }?.dismiss()
            if (!activity.isFinishing) activity.routeFromSplash()
        }
    }
}
