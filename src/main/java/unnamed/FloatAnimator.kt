package unnamed

import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation

/** The floating gold packages' endless swing between two angles; stop() ends it. */
object FloatAnimator {
    fun startShake(view: View, from: Float, to: Float) {
        view.startAnimation(RotateAnimation(from, to, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 800L
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        })
    }

    fun stop(view: View) = view.clearAnimation()
}
