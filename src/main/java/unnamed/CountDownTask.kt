/*
 * Drives a dialog countdown. Each run lowers the shared count in countDownNum and shows it in both
 * texts. When the count hits zero, it unlocks the button layout, repaints its gradient, swaps the
 * number for the image, and cancels both task and dialogTimer so no further ticks run.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.allen.library.shape.ShapeLinearLayout
import com.jallenia.ad.rewardvideo.toColor
import java.util.Timer

/**
 * 倒计时任务
 */
class CountDownTask(
    val countDownNum: CallbackHolder,
    val countText: TextView,
    val hintText: TextView,
    val layout: ShapeLinearLayout,
    val imageView: ImageView,
    val task: AdCountdownTask,
    val dialogTimer: Timer
) : java.lang.Runnable {
    override fun run() {
        // The count is lowered before it is displayed, so a start of 3 shows 2, then 1, then 0. A
        // start at 0 or below never lands on 0, so the finishing branch does not run.
        countDownNum.count--
        countText.text = countDownNum.count.toString()
        hintText.text = "开心收下(${countDownNum.count})"
        if (countDownNum.count == 0) {
            hintText.text = "开心收下"
            layout.isEnabled = true
            val shapeBuilder = layout.shapeBuilder
            // When the layout has no shape builder, only the colour change is skipped; the layout
            // is still enabled and the views are still swapped.
            if (shapeBuilder != null) {
                shapeBuilder.startColor = "#FFFFA95D".toColor()
                shapeBuilder.endColor = "#FFFF6565".toColor()
                shapeBuilder.applyBackground(layout)
            }
            countText.visibility = View.GONE
            imageView.visibility = View.VISIBLE
            task.cancel()
            dialogTimer.cancel()
        }
    }
}
