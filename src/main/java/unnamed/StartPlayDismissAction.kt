package unnamed

import com.jallenia.videoduoduo.ui.main.MainActivity

/** The end of the new-user packet's start-play dialog: on to the video tab, then the caller's step. */
class StartPlayDismissAction(private val activity: MainActivity, private val onConfirm: () -> Unit) : () -> Unit {
    override fun invoke() {
        activity.switchToVideoTab()
        onConfirm()
    }
}
