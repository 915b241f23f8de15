package unnamed

import com.bnnshortvideo.flash.R
import com.jallenia.videoduoduo.ui.other.activity.SettingActivity

/** The settings page's teen-mode switch after the right password: on. */
class SettingEnableAction(val activity: SettingActivity) : () -> Unit {
    override fun invoke() {
        activity.binding.adolescentModeSwitch.setImageResource(R.mipmap.icon_switch_open)
        AppPreferences.put("switchAdolescentMode", true)
        ToastHelper.show("青少年模式已开启")
    }
}
