/*
 * When invoked, shows the closed icon on the fragment's adolescent-mode switch, records a
 * switchAdolescentMode event and shows a toast.
 */
package unnamed

import com.bnnshortvideo.flash.R
import com.jallenia.videoduoduo.ui.tab.wallet.ui.MyFragment

class SwitchAdolescentModeAction(private val self: MyFragment): () -> Unit {
    override fun invoke() {
        self.mDataBinding.adolescentModeSwitch.setImageResource(R.mipmap.icon_switch_close)
        AppPreferences.trackEvent("switchAdolescentMode", self.adActivity)
        ToastHelper.show("青少年模式已关闭")
    }
}
