/*
 * Animator listener that swaps views once the animation ends: the layout and image become visible
 * and the Lottie view is hidden.
 */
package unnamed

import android.animation.Animator
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.airbnb.lottie.LottieAnimationView

class LottieFadeListener(
    @JvmField val layout: LinearLayout,
    @JvmField val image: ImageView,
    @JvmField val lottieView: LottieAnimationView
) : Animator.AnimatorListener {
    /**
     * Start, cancel and repeat do nothing; only the end callback changes visibility.
     */
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        layout.visibility = View.VISIBLE
        image.visibility = View.VISIBLE
        // INVISIBLE keeps the Lottie view's space in the layout, so the shown views do not shift.
        lottieView.visibility = View.INVISIBLE
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
