package unnamed

import android.webkit.WebChromeClient
import android.webkit.WebView
import com.jallenia.videoduoduo.ui.base.WebViewActivity

/**
 * The chrome client of [WebViewActivity]: the page's title shows in the screen's title bar.
 */
class WebChromeHandler(private val activity: WebViewActivity) : WebChromeClient() {
    override fun onReceivedTitle(view: WebView?, title: String?) {
        activity.titleView?.text = title
    }
}
