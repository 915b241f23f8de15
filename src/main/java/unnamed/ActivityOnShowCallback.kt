package unnamed

import android.app.Activity

/** The onShow step of AdBaseActivity.showInvalidInterstitial: the screen needs nothing done. */
class ActivityOnShowCallback(private val activity: Activity) : () -> Unit {
    override fun invoke() {}
}
