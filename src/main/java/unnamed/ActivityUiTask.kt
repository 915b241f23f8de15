package unnamed

import com.jallenia.videoduoduo.ui.splash.SplashActivity

/** The splash's step after a failed guest registration (kind 4): it goes on to main without a login. */
class ActivityUiTask(private val activity: SplashActivity, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 4 && !activity.isFinishing) SplashActivity.navigateToMain(activity)
    }
}
