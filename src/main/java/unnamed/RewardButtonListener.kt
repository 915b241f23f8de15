package unnamed

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import java.util.Timer
import java.util.TimerTask

/**
 * The reward dialog's main button. With [isDouble] ("奖励翻倍") the dialog goes to [onOk]; otherwise
 * ("开心收下") it closes and [onCancel] runs. Either way the countdown stops.
 */
class RewardButtonListener(
    private val task: TimerTask,
    private val timer: Timer,
    private val activity: Activity,
    private val isDouble: Boolean,
    private val button: FrameLayout,
    private val countText: TextView,
    private val closeView: ImageView,
    private val onOk: (Dialog) -> Unit,
    private val dialog: Dialog,
    private val onCancel: () -> Unit
) : (View) -> Unit {
    override fun invoke(v: View) {
        task.cancel()
        timer.cancel()
        if (isDouble) {
            onOk(dialog)
        } else {
            dialog.dismiss()
            onCancel()
        }
    }
}
