/*
 * Stores the current time under float_package_reached_max_time, then uses FloatViewHelper to show
 * the three floating package views a, b and c from the reward center's layout.
 */
package unnamed

import android.view.View
import com.jallenia.videoduoduo.ui.tab.wallet.ui.RewardCenterActivity

class ShowFloatPackagesAction(private val activity: RewardCenterActivity) : Function0<Unit> {
    override fun invoke() {
        AppPreferences.instance.put("float_package_reached_max_time", System.currentTimeMillis())
        FloatViewHelper.show(activity.mDataBinding.root.findViewById<View>(com.bnnshortvideo.flash.R.id.rl_float_a))
        FloatViewHelper.show(activity.mDataBinding.root.findViewById<View>(com.bnnshortvideo.flash.R.id.rl_float_b))
        FloatViewHelper.show(activity.mDataBinding.root.findViewById<View>(com.bnnshortvideo.flash.R.id.rl_float_c))
    }
}
