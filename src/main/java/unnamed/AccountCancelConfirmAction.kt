package unnamed

import android.app.Dialog
import com.jallenia.videoduoduo.ui.other.viewmodel.SettingViewModel

/** "注销" confirmed: the dialog closes and the server is asked to delete the account. */
class AccountCancelConfirmAction(private val viewModel: SettingViewModel) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        viewModel.unregister()
    }
}
