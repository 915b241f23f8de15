package unnamed

import android.widget.TextView
import com.jallenia.videoduoduo.model.EnumPosition
import com.jallenia.videoduoduo.ui.tab.wallet.ui.RewardCenterActivity

class FloatClaimAction(
    private val activity: RewardCenterActivity,
    private val view: TextView
) : () -> Unit {
    override fun invoke() {
        // The base amount ranges from 1500 to 1999; for example, random 0.4 gives 1700, and 6
        // passes through to formatPoint.
        val gold = formatPoint((Math.random() * 500 + 1500).toInt(), 6)
        val chanceBack = ShowFloatPackagesAction(activity)
        activity.viewModel.receiveFloatPackagePoint(
            gold,
            EnumPosition.Other,
            RewardClaimCallback(view, activity, chanceBack),
            chanceBack::invoke
        )
    }
}
