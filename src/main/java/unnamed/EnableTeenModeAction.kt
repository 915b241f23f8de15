/*
 * Turns teen mode on from the reward settings screen: the switch shows as open, true is stored
 * under switchAdolescentMode, then a toast confirms it.
 */
package unnamed

import com.bnnshortvideo.flash.R
import com.jallenia.videoduoduo.ui.other.activity.RewardSettingActivity

class EnableTeenModeAction(
    val activity: RewardSettingActivity
) : Function0<Unit> {

    override fun invoke() {
        activity.binding.adolescentModeSwitch.setImageResource(R.mipmap.icon_switch_open)
        AppPreferences.store.put(
            "switchAdolescentMode",
            true
        )
        ToastHelper.show(
            "青少年模式已开启"
        )
    }
}
