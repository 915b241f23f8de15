/*
 * Click handler that asks the wallet fragment to show gold or float content for float B's text
 * view at position SeeVideo5.
 */
package unnamed

import android.view.View
import com.jallenia.videoduoduo.model.EnumPosition
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WalletFragment

class WalletFloatBClick(private val fragment: WalletFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        val binding = fragment.mDataBinding
        fragment.showGoldOrFloat(binding.floatBTextView, EnumPosition.SeeVideo5)
    }
}
