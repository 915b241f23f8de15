package unnamed

import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation

/**
 * Endless attention animations for dialog buttons: a breathing scale, and a slowly turning light.
 * They stop with the view's clearAnimation().
 */
object ButtonAnimator {
    fun pulse(view: View) {
        view.startAnimation(ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 500L
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        })
    }

    fun startLight(view: View) {
        view.startAnimation(RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 5000L
            repeatCount = Animation.INFINITE
        })
    }
}
