/*
 * Applies a luck draw result to the activity, then plays the wheel animation. It stores the won
 * index, takes one from both draw counters, copies the time slot and mobile fragment, then starts
 * a two-second animator with update and end listeners attached.
 */
package unnamed

import android.animation.ValueAnimator
import com.jallenia.videoduoduo.bean.GetLuckBean
import com.jallenia.videoduoduo.ui.other.activity.LuckActivity

internal class LuckResultHandler(@JvmField val activity: LuckActivity) : (GetLuckBean) -> Unit {
    override fun invoke(bean: GetLuckBean) {
        val selectedIndex = bean.index
        activity.selectedIndex = selectedIndex
        activity.luckBean!!.todayLeftNumber--
        activity.luckBean!!.remainNumber--
        activity.luckBean!!.timeSlot = bean.timeSlot
        activity.luckBean!!.mobileFragment = bean.mobileFragment
        // Clamping keeps each counter from going negative, so a count of 0 becomes -1 and then 0
        // again.
        if (activity.luckBean!!.todayLeftNumber < 0) {
            activity.luckBean!!.todayLeftNumber = 0
        }
        if (activity.luckBean!!.remainNumber < 0) {
            activity.luckBean!!.remainNumber = 0
        }
        val showReward = ShowReceivePointAction(activity, bean)
        // Spin through eight full rounds before stopping on the won index
        val valueAnimator = ValueAnimator.ofInt(
            activity.spinCount,
            activity.selectedIndex + 8 * activity.spinLimit
        ).setDuration(2000)
        // With spinCount 3, selectedIndex 2 and spinLimit 8, the animator counts from 3 to 66.
        valueAnimator.addUpdateListener(LuckWheelAnimatorListener(activity))
        valueAnimator.addListener(LuckAnimEndListener(activity, showReward))
        valueAnimator.start()
    }
}
