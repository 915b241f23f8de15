package unnamed

import android.widget.TextView
import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.model.EnumPosition
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WalletFragment

/**
 * After the reward video of a floating package (A, B or C by [position]): claims a random
 * 1500–1999 gold, restarts that package's cool-down and shows the gold dialog. A refusal (the day's
 * maximum) hides the packages for today.
 */
class FloatRewardCallback(
    private val fragment: WalletFragment,
    private val position: EnumPosition,
    private val target: TextView
) : () -> Unit {
    override fun invoke() {
        val (suffix, lastKey, coolDown) = when (position) {
            EnumPosition.SeeVideo2 -> Triple("a", "float_package_last_receive_time_a", FloatPackageManager.defaultCoolDownA)
            EnumPosition.SeeVideo5 -> Triple("b", "float_package_last_receive_time_b", FloatPackageManager.defaultCoolDownB)
            else -> Triple("c", "FLOAT_PACKAGE_LAST_RECEIVE_TIME_c", 600L)
        }
        fragment.mViewModel.receiveFloatPackagePoint(
            formatPoint((Math.random() * 500 + 1500).toInt(), 6),
            position,
            { bean ->
                AppPreferences.put("float_package_cool_down_time_$suffix", coolDown)
                AppPreferences.put(lastKey, System.currentTimeMillis())
                fragment.refreshFloatCooldowns()
                fragment.updatePointDisplay()
                fragment.showGoldDialog(ReceiveGoldData().apply {
                    receivePoint = bean.receivePoint
                    point = bean.pointInfo.point
                    money = bean.pointInfo.money
                    doublePointSecret = bean.pointInfo.doublePointSecret
                    accessDoublePoint = bean.pointInfo.accessDoublePoint
                })
            },
            { AppPreferences.put("float_package_reached_max_time", System.currentTimeMillis()) }
        )
    }
}
