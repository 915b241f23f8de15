/*
 * On construction, creates a WeChat API handle from the application context and registers the app
 * id on it straight away.
 */
package com.jallenia.videoduoduo.util

import android.content.Context
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXWrapper(val context: Context) {
    val api: IWXAPI = WXAPIFactory.createWXAPI(context.applicationContext, "YOUR_WECHAT_APP_ID", true)
    init {
        api.registerApp("YOUR_WECHAT_APP_ID")
    }
}
