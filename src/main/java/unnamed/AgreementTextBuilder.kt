package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan

/** The identity dialog's agreement line, its title carrying the link. */
object AgreementTextBuilder {
    fun build(span: ClickableSpan): CharSequence {
        val title = "《灵活就业合作伙伴协议》"
        return SpannableStringBuilder("我已阅读并同意").append(title, span, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
