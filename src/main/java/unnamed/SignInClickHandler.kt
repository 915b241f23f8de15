package unnamed

import android.view.View

import com.jallenia.videoduoduo.ui.main.MainActivity
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WalletFragment
import com.jallenia.videoduoduo.ui.tab.wallet.viewmodel.WalletViewModel

class SignInClickHandler(val fragment: WalletFragment) : (View) -> Unit {

    override fun invoke(view: View) {
        AppUtils.logDebug("\u662f\u5426\u7b7e\u5230" + (fragment.mViewModel as WalletViewModel).doubleSignedLiveData.value.toString())
        // Acts only when doubleSignedLiveData holds true. A null or false value makes the click do nothing
        // beyond the log line.
        if ((fragment.mViewModel as WalletViewModel).doubleSignedLiveData.value == true) {
            (fragment.requireActivity() as MainActivity).trySignIn(null, true)
        }
    }
}
