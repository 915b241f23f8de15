package unnamed

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

/** The video tab's moving red packet: a endless gentle shake that [stop] ends. */
object MoveRedAnimator {
    fun start(view: View) {
        stop(view)
        view.tag = ObjectAnimator.ofFloat(view, View.ROTATION, 0f, -12f, 12f, 0f).apply {
            duration = 800
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    fun stop(view: View) {
        (view.tag as? ValueAnimator)?.cancel()
        view.tag = null
        view.rotation = 0f
    }
}
