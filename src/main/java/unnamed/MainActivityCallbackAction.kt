package unnamed

import com.jallenia.videoduoduo.ui.main.MainActivity

internal class MainActivityCallbackAction(
    private val mainActivity: MainActivity,
    private val successCallback: Function0<Unit>,
) : Function0<Unit> {
    /**
     * Each call runs the stored callback once the ad has been shown.
     */
    override fun invoke() {
        mainActivity.showAdThenRun(onSuccess = successCallback)
    }
}
