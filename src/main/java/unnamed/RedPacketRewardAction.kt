package unnamed

import android.app.Dialog
import androidx.lifecycle.lifecycleScope
import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.flipping.FlipRedPacketFragment
import kotlinx.coroutines.launch

/**
 * Reward of the flip gold dialog's ad: the dialog closes and the flip's points are doubled with
 * its secret.
 */
class RedPacketRewardAction(
    private val dialog: Dialog,
    private val fragment: FlipRedPacketFragment,
    private val data: ReceiveGoldData,
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        fragment.message = data.doublePointSecret
        fragment.lifecycleScope.launch(AppDispatchers.ioDispatcher) { receiveDoublePoint(fragment) }
    }
}
