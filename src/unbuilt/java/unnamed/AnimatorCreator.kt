/*
 * Declares a contract that builds an array of Animators for a given View.
 */
package unnamed

import android.animation.Animator
import android.view.View

interface AnimatorCreator {
    /**
     * 创建动画数组
     */
    fun createAnimators(view: View): Array<Animator>
}
