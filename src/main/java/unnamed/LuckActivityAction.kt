/*
 * When invoked, it calls LuckActivity.updateLuckUi on the held activity, then its
 * refreshLuckViews.
 */
package unnamed

import com.jallenia.videoduoduo.ui.other.activity.LuckActivity

internal class LuckActivityAction(
    private val activity: LuckActivity,
) : Function0<Unit> {
    override fun invoke() {
        LuckActivity.updateLuckUi(activity)
        activity.refreshLuckViews()
    }
}
