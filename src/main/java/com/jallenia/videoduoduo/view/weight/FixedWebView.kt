/*
 * A plain WebView subclass. With only a Context constructor, it is created in code.
 */
package com.jallenia.videoduoduo.view.weight

import android.content.Context
import android.webkit.WebView

class FixedWebView(context: Context) : WebView(context)
