/*
 * Dialog callback that reloads the activity's view model data and leaves the dialog as it is.
 */
package unnamed

import android.app.Dialog
import com.jallenia.videoduoduo.ui.other.activity.RewardSettingActivity

internal class RewardSettingDismissAction(@JvmField val activity: RewardSettingActivity) :
    (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        activity.viewModel.loadData()
    }
}
