package unnamed

import android.app.Dialog
import com.jallenia.videoduoduo.ui.other.activity.SettingActivity

class SettingClearAction(val activity: SettingActivity) : (Dialog) -> Unit {
    /**
     * The dialog argument is unused; clearing always goes through the activity's viewModel.
     */
    override fun invoke(it: Dialog) {
        activity.viewModel.clear()
    }
}
