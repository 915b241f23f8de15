/*
 * Animation-end listener that copies the activity's selectedIndex into spinCount, then runs action
 * on the main thread about 300 ms later.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.lifecycle.lifecycleScope
import com.jallenia.videoduoduo.ui.other.activity.LuckActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LuckAnimEndListener(val activity: LuckActivity, val action: () -> Unit) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        activity.spinCount = activity.selectedIndex
        activity.lifecycleScope.launch(Dispatchers.IO) {
            delay(300)
            // The action is sent back to Main because the delay coroutine runs on IO.
            activity.lifecycleScope.launch(Dispatchers.Main) { action() }
        }
    }
}
