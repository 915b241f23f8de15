package unnamed

import android.view.View

/**
 * Makes a claimable medal's button breathe, as the dialog buttons do.
 */
object ReceiveAnimator {
    fun highlight(view: View) = ButtonAnimator.pulse(view)

    fun startAnimation(view: View) = ButtonAnimator.pulse(view)
}
