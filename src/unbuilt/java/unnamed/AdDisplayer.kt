package unnamed

import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

/**
 * Every callback defaults to a no-op, so callers pass only the events they handle.
 */
interface AdDisplayer {
    fun showSplash(persistedState: FragmentActivity, container: ViewGroup, onDismiss: () -> Unit, onError: () -> Unit)
    fun showBanner(onShow: () -> Unit = {}, onClose: () -> Unit = {}, onFailed: () -> Unit = {})
    fun showInterstitial(
        force: Boolean = false,
        onShow: () -> Unit = {},
        onClick: () -> Unit = {},
        onDismiss: () -> Unit = {},
        onError: () -> Unit = {},
        silent: Boolean = false
    )
    /**
     * By default the ad is shown visible, with no params or tag, and not refreshed.
     */
    fun showAd(
        viewGroup: ViewGroup,
        params: AdParams? = null,
        tag: String = "",
        visible: Boolean = true,
        refresh: Boolean = false
    )

}
