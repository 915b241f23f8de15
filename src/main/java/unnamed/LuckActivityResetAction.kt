/*
 * No-argument action that sets the activity's spinning flag back to false.
 */
package unnamed

import com.jallenia.videoduoduo.ui.other.activity.LuckActivity
import kotlin.jvm.internal.Lambda

class LuckActivityResetAction(@JvmField val activity: LuckActivity) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        activity.spinning = false
    }
}
