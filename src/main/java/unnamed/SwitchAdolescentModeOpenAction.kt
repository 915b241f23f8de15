package unnamed

import com.bnnshortvideo.flash.R
import com.jallenia.videoduoduo.ui.tab.wallet.ui.MyFragment

class SwitchAdolescentModeOpenAction(private val self: MyFragment) : () -> Unit {
    /**
     * Sets the switch icon to open, saves the on state, then shows a toast.
     */
    override fun invoke() {
        self.mDataBinding.adolescentModeSwitch.setImageResource(R.mipmap.icon_switch_open)
        AppPreferences.put("switchAdolescentMode", true)
        ToastHelper.show("青少年模式已开启")
    }
}
