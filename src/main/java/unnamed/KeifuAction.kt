package unnamed

import android.view.View
import com.jallenia.videoduoduo.ui.tab.wallet.ui.Wallet3Fragment

/** 联系客服: the contact-service dialog. */
class KeifuAction(private val fragment: Wallet3Fragment) : (View) -> Unit {
    override fun invoke(v: View) {
        DialogManager.showContactServiceDialog(fragment.requireActivity())
    }
}
