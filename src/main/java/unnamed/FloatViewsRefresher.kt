/*
 * Saves the current time in milliseconds under the float-package max-time preference key, then
 * hides the three float layouts found under the wallet fragment's binding root.
 */
package unnamed

import com.bnnshortvideo.flash.R
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WalletFragment

class FloatViewsRefresher(private val fragment: WalletFragment) : () -> Unit {
    override fun invoke() {
        AppPreferences.instance.put(
            "float_package_reached_max_time",
            System.currentTimeMillis()
        )
        val binding = fragment.mDataBinding
        FloatViewHelper.hideView(binding.root.findViewById(R.id.rl_float_a))
        FloatViewHelper.hideView(binding.root.findViewById(R.id.rl_float_b))
        FloatViewHelper.hideView(binding.root.findViewById(R.id.rl_float_c))
    }
}
