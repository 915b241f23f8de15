package unnamed

import android.view.View
import com.jallenia.videoduoduo.model.EnumPosition
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WalletFragment

class WalletFloatCClick(private val fragment: WalletFragment) : (View) -> Unit {
    /**
     * Tapping float C passes its view and SeeVideo10 to the fragment's shared click handler.
     */
    override fun invoke(it: View) {
        fragment.showGoldOrFloat(fragment.mDataBinding.floatCTextView, EnumPosition.SeeVideo10)
    }
}
