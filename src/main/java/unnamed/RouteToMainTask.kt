package unnamed

import com.jallenia.videoduoduo.ui.splash.SplashActivity

/** Run on the splash's UI thread once the ad side is ready (kind 3): load the config and go to main. */
class RouteToMainTask(private val activity: SplashActivity, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 3 && !activity.isFinishing) activity.loadConfigAndNavigate()
    }
}
