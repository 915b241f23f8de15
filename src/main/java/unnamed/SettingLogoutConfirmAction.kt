package unnamed

import android.app.Dialog
import com.jallenia.videoduoduo.ui.other.viewmodel.SettingViewModel

/** "退出登录" confirmed: the dialog closes and the stored login is dropped. */
class SettingLogoutConfirmAction(private val viewModel: SettingViewModel) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        viewModel.logout()
    }
}
