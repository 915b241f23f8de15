/*
 * Handles a claimed new-user gold package. It records the claim in preferences, refreshes the
 * point balance, and then sets the activity's timeExpireDialog. When the app config is inactive,
 * it stores a plain CustomDialog that this code does not show. Otherwise it shows a non-cancelable
 * dialog with a pulsing open button that leads to the reward dialog with doubled data, and a close
 * icon that runs onClose and dismisses the dialog.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.ui.main.MainActivity
import com.jallenia.videoduoduo.weight.CustomDialog

class NewUserPackageAction(private val activity: MainActivity, private val onClose: () -> Unit) : Function1<ReceiveGoldData, Unit> {
    override fun invoke(bean: ReceiveGoldData) {
        // Written before any UI work, so the flag is set whichever branch follows and whether or
        // not the dialog is opened.
        AppPreferences.instance.put("received_new_user_package", true)
        // The video tab shows the balance with the packet's gold, as after a double sign-in.
        activity.viewModel.refreshPointInfo()

        activity.timeExpireDialog = if (!AppConfigHolder.config.isActive()) {
            CustomDialog(activity)
        } else {
            val dialog = CustomDialog(activity)
            val view =
                LayoutInflater.from(activity)
                    .inflate(com.bnnshortvideo.flash.R.layout.dialog_double_new_user_package, null)


            view.findViewById<View>(com.bnnshortvideo.flash.R.id.iv_package)
            val llOpen: View = view.findViewById(com.bnnshortvideo.flash.R.id.ll_open)
            val ivClose: ImageView = view.findViewById(com.bnnshortvideo.flash.R.id.iv_close)

            ButtonAnimator.pulse(llOpen)


            ivClose.setOnClickListener {
                onClose()
                dialog.dismiss()
            }

            // Repeated clicks are held back by a 2000 ms delay. onClose serves as the reward
            // dialog's close action and also runs from its dismiss block.
            llOpen.clickWithDelay(2000L) {
                activity.showRewardDialog(
                    bean,
                    onClose = onClose,
                    onDismissBlock = { onClose() },
                    isDoubleData = true,
                )
            }
            dialog.setContentView(view)
            // Back presses and outside taps cannot close it; in this code, only the close icon
            // dismisses it.
            dialog.setCancelable(false)
            dialog.show()
            dialog
        }
    }
}
