/*
 * Fills a request map with the package name, the ad channel, and the device's model, brand and
 * Android release.
 */
package com.jallenia.ad.startover

import android.content.Context
import android.os.Build
import com.jallenia.ad.SQAdManager

/** Device and app facts sent with the ad module's requests. */
object InfoUtil {
    /**
     * Needs SQAdManager.adConfig set first. Existing keys are overwritten, and the same map is
     * returned for chaining.
     */
    fun <M : MutableMap<String, in String>> putParams(params: M, context: Context): M {
        params["packageName"] = context.packageName
        params["channel"] = SQAdManager.adConfig.channel
        params["model"] = Build.MODEL
        params["brand"] = Build.BRAND
        params["osVersion"] = Build.VERSION.RELEASE
        return params
    }
}
