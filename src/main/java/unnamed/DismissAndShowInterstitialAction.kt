/*
 * Dialog action that dismisses the dialog first, then requests an interstitial, handing
 * AdDisplayer the callback wrapped in OptionalAction instead of calling it.
 */
package unnamed

import android.app.Dialog
import com.jallenia.videoduoduo.ui.main.MainActivity

/** 关闭对话框后展示广告，结束时执行回调。 */
class DismissAndShowInterstitialAction(
    private val activity: MainActivity,
    private val callback: () -> Unit,
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        dialog.dismiss()
        AdDisplayer.showInterstitial(activity, false, null, OptionalAction(callback))
    }
}
