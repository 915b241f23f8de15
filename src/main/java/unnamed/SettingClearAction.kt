package unnamed

import android.app.Dialog
import com.jallenia.videoduoduo.ui.other.activity.SettingActivity

class SettingClearAction(val activity: SettingActivity) : (Dialog) -> Unit {
    /**
     * The confirm dialog closes, then the activity's viewModel clears the cache.
     */
    override fun invoke(it: Dialog) {
        it.dismiss()
        activity.viewModel.clear()
    }
}
