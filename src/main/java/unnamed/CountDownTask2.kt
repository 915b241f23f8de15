/*
 * Counts down one step per run and shows the count in both text views; at zero it enables the
 * button with its gold style, swaps the count for the icon and cancels the task and timer.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bnnshortvideo.flash.R
import com.jallenia.ad.rewardvideo.toColor
import java.util.Timer
import java.util.TimerTask

class CountDownTask2(
    private val countRef: CallbackHolder,
    private val countText: TextView,
    private val statusText: TextView,
    private val actionButton: View,
    private val iconView: ImageView,
    private val task: TimerTask,
    private val timer: Timer,
) : Runnable {

    override fun run() {
        // The count lives in the shared holder, so every run continues from the last one.
        countRef.isAnimated--
        countText.text = countRef.isAnimated.toString()
        statusText.text = "开心收下(${countRef.isAnimated})"
        // Example: from 3, runs show 2 and then 1, and the third run reaches 0 and finishes.
        if (countRef.isAnimated == 0) {
            statusText.text = "开心收下"
            statusText.setTextColor("#FFB14226".toColor())
            actionButton.setBackgroundResource(R.drawable.get_gold_btn_bg_shape)
            actionButton.isEnabled = true
            countText.visibility = View.GONE
            iconView.visibility = View.VISIBLE
            task.cancel()
            timer.cancel()
        }
    }
}
