package unnamed

import android.widget.TextView
import com.jallenia.videoduoduo.bean.LimitReceivePointBean
import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.ui.tab.wallet.ui.RewardCenterActivity

/**
 * A float package claimed in the reward centre: its gold shows in the get-gold dialog, and when the
 * server gives no next receive, [chanceBack] runs as it does for a refused claim. The package's
 * label [view] keeps "领取中", which the centre's claim check reads as not ready.
 */
class RewardClaimCallback(
    private val view: TextView,
    private val activity: RewardCenterActivity,
    private val chanceBack: () -> Unit
) : (LimitReceivePointBean) -> Unit {
    override fun invoke(bean: LimitReceivePointBean) {
        ReceiveGoldHandler(activity)(ReceiveGoldData().apply {
            receivePoint = bean.receivePoint
            point = bean.pointInfo.point
            money = bean.pointInfo.money
            doublePointSecret = bean.pointInfo.doublePointSecret
            accessDoublePoint = bean.pointInfo.accessDoublePoint
        })
        if (bean.nextReceive == 0) chanceBack()
    }
}
