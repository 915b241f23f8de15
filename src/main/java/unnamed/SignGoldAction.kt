/*
 * Handles a finished sign-in: it runs onSigned, records the sign-in time, posts a
 * DoubleSignSuccessEvent and dismisses any sign dialog still showing. Only when the config is
 * active does it build and show a gold reward dialog with a feed ad, a disabled collect button and
 * a timer task; otherwise a bare CustomDialog is created but never shown. Either way the new
 * dialog is stored in activity.signDialog, which the next call checks.
 */
package unnamed

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.allen.library.shape.ShapeLinearLayout
import com.bnnshortvideo.flash.R
import com.jallenia.ad.rewardvideo.toColor
import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.event.DoubleSignSuccessEvent
import com.jallenia.videoduoduo.ui.main.MainActivity
import com.jallenia.videoduoduo.weight.CustomDialog
import java.util.Timer
import kotlin.jvm.internal.Ref

class SignGoldAction(
    val onSigned: () -> Unit,
    val activity: MainActivity,
    val onClose: () -> Unit
) : (ReceiveGoldData) -> Unit {
    override fun invoke(data: ReceiveGoldData) {
        onSigned()
        LocalStorage.instance.putLong("last_sign_in_time", System.currentTimeMillis())
        EventDispatcher.getDefault().post(DoubleSignSuccessEvent())
        val noOp = NoOpAction
        val dialog = activity.signDialog
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
        val dismissAction = SignDismissAction(onClose, noOp)
        val newDialog: CustomDialog
        if (!GlobalState.config.isActive()) {
            newDialog = CustomDialog(activity)
        } else {
            newDialog = CustomDialog(activity)
            val view = LayoutInflater.from(activity).inflate(R.layout.dialog_signgetgold, null)
            val sllGet = view.findViewById<ShapeLinearLayout>(R.id.sll_get)
            val tvGold = view.findViewById<TextView>(R.id.tvGold)
            val tvHappy = view.findViewById<TextView>(R.id.tv_happy)
            val tvCountdown = view.findViewById<TextView>(R.id.tv_countdownNum)
            val ivClose = view.findViewById<ImageView>(R.id.iv_close)
            // Grey out the button until the countdown has finished
            val shapeBuilder = sllGet.shapeBuilder
            if (shapeBuilder != null) {
                shapeBuilder.startColor = "#FFD8D8D8".toColor()
                shapeBuilder.endColor = "#FFD8D8D8".toColor()
                shapeBuilder.applyBackground(sllGet)
            }
            sllGet.isEnabled = false
            AdDisplayer.showFeedAd(activity, view.findViewById<FrameLayout>(R.id.ad_view))
            // The close icon and the collect button get the same dismissAction, each wrapped with
            // the new dialog.
            ivClose.setOnClickListener(DialogClickListener(newDialog, dismissAction))
            sllGet.setOnClickListener(DialogClickListener(newDialog, dismissAction))
            newDialog.setOnDismissListener(NoOpDismissListener)
            // A mutable int box shared with the timer task, so changes the task makes to the count
            // persist between its runs; it starts at 4.
            val countdown = Ref.IntRef()
            countdown.element = 4
            val timer = Timer()
            // Runs at once and then every 1000 ms on the Timer's own thread; the timer is handed
            // to the task because this method keeps no reference to it after returning.
            timer.schedule(
                SignCountdownTask(activity, countdown, tvCountdown, tvHappy, sllGet, ivClose, timer),
                0L,
                1000L
            )
            tvGold.text = span(ReceiveGoldSpanAction(data))
            newDialog.setContentView(view)
            // With outside taps and the back key both ignored, the two click listeners are the
            // only way to close the dialog.
            newDialog.setCanceledOnTouchOutside(false)
            newDialog.setCancelable(false)
            newDialog.show()
        }
        activity.signDialog = newDialog
    }
}
