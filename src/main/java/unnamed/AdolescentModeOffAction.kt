/*
 * Turns adolescent mode off when called: shows the closed switch icon, stores false under
 * switchAdolescentMode and shows a toast.
 */
package unnamed

import com.bnnshortvideo.flash.R
import com.jallenia.videoduoduo.ui.other.activity.RewardSettingActivity

class AdolescentModeOffAction(
    private val action: RewardSettingActivity,
) : () -> Unit {

    override fun invoke() {
        val searchValue = RewardSettingActivity.NO_VALUE
        action.binding.adolescentModeSwitch.setImageResource(R.mipmap.icon_switch_close)
        AppPreferences.put("switchAdolescentMode", false)
        ToastHelper.show("青少年模式已关闭")
    }
}
