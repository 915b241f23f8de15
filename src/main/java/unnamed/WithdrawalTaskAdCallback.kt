/*
 * Claims the withdrawal reward on the wallet fragment's view model and handles the answer on the
 * result callback. A success writes the returned money and point into the shared PointInfoStore,
 * refreshes the fragment's point display and opens the gold dialog with a ReceiveGoldData built
 * from the bean. A failure only toasts its error message.
 */
package unnamed

import com.jallenia.videoduoduo.bean.LimitReceivePointBean
import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.getApi
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WalletFragment

/**
 * After the withdrawal task's interstitial: claims the withdrawal reward, copies the new balance
 * into PointInfoStore and shows the gold dialog; a refusal shows the server's message.
 */
class WithdrawalTaskAdCallback(private val fragment: WalletFragment) : () -> Unit {
    override fun invoke() {
        // The first lambda makes the request and execute turns it into a Result; the second lambda
        // receives that Result.
        fragment.mViewModel.launch({ execute { getApi().receiveWithdrawPoint(HashMap()) } }, { result ->
            when (result) {
                is Result.Success -> result.data?.let { bean: LimitReceivePointBean ->
                    PointInfoStore.pointInfo.money = bean.pointInfo.money
                    // The store is written before the display is refreshed and before the dialog
                    // is shown.
                    PointInfoStore.pointInfo.point = bean.pointInfo.point
                    fragment.updatePointDisplay()
                    fragment.showGoldDialog(ReceiveGoldData().apply {
                        receivePoint = bean.receivePoint
                        point = bean.pointInfo.point
                        // Point, money and the double-point fields come from the bean's nested
                        // pointInfo; only receivePoint comes from the bean itself.
                        money = bean.pointInfo.money
                        doublePointSecret = bean.pointInfo.doublePointSecret
                        accessDoublePoint = bean.pointInfo.accessDoublePoint
                    })
                }
                is Result.Failure -> ToastHelper.show(result.errorMsg)
            }
        })
    }
}
