package unnamed

import android.content.Context
import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import com.jallenia.videoduoduo.ui.base.WebViewActivity

/** The agreement link: opens the agreement page at [url] and ticks the agreement box it belongs to. */
class AgreementClickableSpan(
    private val selectorView: ImageView,
    private val context: Context,
    private val url: String
) : ClickableSpan() {
    override fun onClick(widget: View) {
        selectorView.isSelected = true
        context.startActivity(Intent(context, WebViewActivity::class.java).putExtra("url", url))
    }
}
