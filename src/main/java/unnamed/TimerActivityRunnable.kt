package unnamed

import android.view.View
import com.bnnshortvideo.flash.R
import java.util.Timer
import java.util.TimerTask

/**
 * One main-thread tick of the flip dialog's own countdown (see ActivityTimerTask): counts down,
 * shows the seconds on the "开心收下" label and at zero unlocks the buttons and stops the timer.
 */
class TimerActivityRunnable(
    private val holder: CallbackHolder,
    private val dialog: SignFlipDialogHelper,
    private val timer: Timer,
    private val task: TimerTask,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Runnable {
    override fun run() {
        val remaining = --holder.countdown
        dialog.happyTv?.text = "开心收下($remaining)"
        if (remaining == 0) {
            dialog.happyTv?.text = "开心收下"
            dialog.playTxt?.text = if (dialog.flipType == 1) "奖励翻倍" else "去获取"
            dialog.commonSignLayout?.setBackgroundResource(R.drawable.common_btn_enable_bg_shape)
            dialog.commonSignLayout?.isEnabled = true
            dialog.closeIv?.visibility = View.VISIBLE
            task.cancel()
            timer.cancel()
        }
    }
}
