package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.bnnshortvideo.flash.R
import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.ui.main.MainActivity
import com.jallenia.videoduoduo.weight.CustomDialog

/**
 * 根据配置创建开始播放弹窗,并保存到 MainActivity
 */
class ShowRewardDialog(
    private val activity: MainActivity,
    private val onConfirm: Function0<Unit>
) : UnaryFunction<ReceiveGoldData, Unit> {

    override fun invoke(result: ReceiveGoldData) {
        val onDismiss = StartPlayDismissAction(activity, onConfirm)
        // The video tab shows the balance with the doubled gold.
        activity.viewModel.refreshPointInfo()
        val dialog: CustomDialog
        // With the config inactive, the dialog is created but never shown. It is still stored, so
        // rewardDialog always refers to this call's dialog.
        if (!AppConfigHolder.config.isActive()) {
            dialog = CustomDialog(activity)
        } else {
            dialog = CustomDialog(activity)
            val view = LayoutInflater.from(activity).inflate(R.layout.dialog_start_play, null)
            val llOpen = view.findViewById<View>(R.id.ll_open)
            val ivClose = view.findViewById<ImageView>(R.id.iv_close)
            ivClose.visibility = View.VISIBLE
            ButtonAnimator.pulse(llOpen)
            // Both buttons share a 2000L throttle interval so repeated taps do not fire twice.
            llOpen.clickWithDelay(2000L, DismissClickAction(dialog))
            // The dismiss listener is set before show so no dismissal is missed.
            dialog.setOnDismissListener(OnDismissAction(onDismiss))
            ivClose.clickWithDelay(2000L, DismissClickAction(dialog))
            dialog.setContentView(view)
            // Not cancelable, so only the open and close buttons end the dialog.
            dialog.setCancelable(false)
            dialog.show()
        }
        activity.rewardDialog = dialog
    }
}
