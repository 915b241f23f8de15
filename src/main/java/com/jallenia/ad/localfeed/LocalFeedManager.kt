package com.jallenia.ad.localfeed

import android.view.View
import android.widget.TextView

/**
 * Stand-in: the module's own (local) feed ads. The stand-in network serves none, so no local feed view is
 * ever built and its text clicks have nothing to open.
 */
object LocalFeedManager {
    @JvmStatic
    fun onTextViewClicked(textView: TextView, view: View) {}

    @JvmStatic
    fun onTextClick(textView: TextView, view: View) {}

    @JvmStatic
    fun onViewClicked(textView: TextView, view: View) {}

    @JvmStatic
    fun onTextViewClick(textView: TextView, view: View) {}
}
