package unnamed

import android.webkit.WebViewClient
import com.jallenia.videoduoduo.ui.base.WebViewActivity

/**
 * The page client of [WebViewActivity]: links open inside its own WebView (WebViewClient's
 * default), not in another browser.
 */
class WebPageClient(private val activity: WebViewActivity) : WebViewClient()
