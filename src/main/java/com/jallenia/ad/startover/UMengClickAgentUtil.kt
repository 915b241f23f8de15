package com.jallenia.ad.startover

import android.app.Application
import com.jallenia.ad.util.LogUtil

/** Stand-in: Umeng analytics start; the analytics stand-in (MobclickAgent) needs no setup. */
object UMengClickAgentUtil {
    fun initUMengSdk(application: Application) {
        LogUtil.d("AdHelperTag", "umeng init: ${application.packageName}")
    }
}
