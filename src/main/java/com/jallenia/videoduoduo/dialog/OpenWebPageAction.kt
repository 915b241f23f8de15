/*
 * A callable action that opens the given url in WebViewActivity under the "url" extra, using the
 * dialog's context. It does nothing if that context is null.
 */
package com.jallenia.videoduoduo.dialog

import android.content.Context
import android.content.Intent
import com.jallenia.videoduoduo.ui.base.WebViewActivity

class OpenWebPageAction(
    private val dialog: AgreementDialog,
    private val url: String
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(dialog.context, WebViewActivity::class.java)
        intent.putExtra("url", url)
        val context: Context? = dialog.context
        context?.startActivity(intent)
    }
}
