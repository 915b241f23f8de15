/*
 * Video controller that supplies layout id 0, so no layout resource is given, and returns false
 * from showNetWarning.
 */
package com.jallenia.callshow.view.video

import android.content.Context

import xyz.doikki.videoplayer.controller.BaseVideoController

class TikTokController(context: Context) : BaseVideoController(context) {
    override fun getLayoutId(): Int {
        return 0
    }

    override fun showNetWarning(): Boolean {
        return false
    }

}
