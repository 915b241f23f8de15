/*
 * Moves the lucky-wheel highlight on each animator frame. It hides the iv_luck image in the slot
 * at activity.selectedIndex, then shows it in slot value % 8 and stores that slot index back.
 * Because the old slot is hidden before the new one is shown, a frame that lands on the same slot
 * leaves it visible.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView

import com.bnnshortvideo.flash.R
import com.jallenia.videoduoduo.ui.other.activity.LuckActivity

class LuckWheelAnimatorListener(
    private val activity: LuckActivity
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast requires an Int-valued animator, such as one made with ofInt.
        val value = animation.animatedValue as Int

        val oldIndex = activity.selectedIndex
        activity.luckViews[oldIndex].findViewById<ImageView>(R.id.iv_luck).visibility = View.GONE

        // wrap around the eight slots
        val index = value % 8
        // For example, an animated value of 13 selects slot 5, and 16 selects slot 0.
        activity.selectedIndex = index
        activity.luckViews[index].findViewById<ImageView>(R.id.iv_luck).visibility = View.VISIBLE
    }
}
