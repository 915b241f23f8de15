package unnamed

import com.jallenia.videoduoduo.ui.main.MainActivity

internal class MainActivityCallbackAction(
    private val mainActivity: MainActivity,
    private val successCallback: Function0<Unit>,
) : Function0<Unit> {
    /**
     * Each call forwards the stored callback to runCallback with false.
     */
    override fun invoke() {
        mainActivity.runCallback(successCallback, false)
    }
}
