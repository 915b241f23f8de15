/*
 * A dialog callback that ignores the dialog and asks the settings activity's view model to log
 * out.
 */
package unnamed

import android.app.Dialog
import com.jallenia.videoduoduo.ui.other.activity.SettingActivity

class SettingDialogAction(val activity: SettingActivity) : (Dialog) -> Unit {
    override fun invoke(it: Dialog) {
        activity.viewModel.logout()
    }
}
