package com.jallenia.ad.util

import android.util.Log

/** The ad module's log: debug lines under their tag, errors under "AdLog". */
object LogUtil {
    @JvmStatic
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun e(msg: String) {
        Log.e("AdLog", msg)
    }
}
