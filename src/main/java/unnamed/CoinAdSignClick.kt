package unnamed

import android.view.View

/**
 * The flip dialog's top button ("奖励翻倍" / "去获取"): runs the dialog's dismiss hook, which shows
 * the interstitial.
 */
class CoinAdSignClick(private val helper: SignFlipDialogHelper) : (View) -> Unit {
    override fun invoke(it: View) {
        helper.onDismissCallback?.invoke()
    }
}
