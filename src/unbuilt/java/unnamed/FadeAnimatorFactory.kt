/*
 * Builds one fade-in animator per view, taking its alpha from startAlpha 0 to 1 over 300 ms at
 * constant speed.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

class FadeAnimatorFactory  : AnimatorCreator {

    val startAlpha = 0.0f

    override fun createAnimators(view: View): Array<Animator> {

        val fadeIn = ObjectAnimator.ofFloat(view, "alpha", startAlpha, 1f)
        fadeIn.duration = 300
        fadeIn.interpolator = LinearInterpolator()

        return arrayOf(fadeIn)
    }
}
