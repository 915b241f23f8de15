package unnamed

import com.bnnshortvideo.flash.R
import com.jallenia.videoduoduo.ui.other.activity.SettingActivity

/** The settings page's teen-mode switch after the right password: off. */
class SettingDisableAction(val activity: SettingActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.adolescentModeSwitch.setImageResource(R.mipmap.icon_switch_close)
        AppPreferences.put("switchAdolescentMode", false)
        ToastHelper.show("青少年模式已关闭")
    }
}
