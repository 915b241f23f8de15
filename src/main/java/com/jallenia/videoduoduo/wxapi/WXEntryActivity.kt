/*
 * Receives WeChat SDK callbacks. initView creates and registers the API handle, then passes the
 * launching intent to handleIntent, which calls back onReq or onResp here. onResp posts auth and
 * pay results as WeChatAuthEvent on the default EventBus, using kind 1 for auth and 3 for pay, and
 * then finishes the activity.
 */
package com.jallenia.videoduoduo.wxapi

import android.content.Intent
import com.bnnshortvideo.flash.R
import com.jallenia.videoduoduo.ad.base.BaseActivity
import com.jallenia.videoduoduo.databinding.ActivityWxBinding
import com.jallenia.videoduoduo.event.WeChatAuthEvent
import com.jallenia.videoduoduo.ui.base.BaseViewModel
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import unnamed.EventBus
import unnamed.AppUtils.logError

class WXEntryActivity constructor() : BaseActivity<BaseViewModel<*>, ActivityWxBinding>(), IWXAPIEventHandler {

    //微信回调
    var api: IWXAPI? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_wx
    }


    override fun initView() {
        logError("WXEntryActivity onCreate")
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        api!!.registerApp("YOUR_WECHAT_APP_ID")
        //这里注意解析方法调用api.handleIntent
        api!!.handleIntent(intent, this)
    }

    override fun initDataObserver() {

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        logError("WXEntryActivity onNewIntent")
        //这里注意解析方法调用api.handleIntent
        api!!.handleIntent(getIntent(), this)
    }

    /**
     * Requests from WeChat are only logged.
     */
    override fun onReq(baseReq: BaseReq) {
        logError("WXEntryActivity onReq:${baseReq}")

    }

    override fun onResp(baseResp: BaseResp) {
        baseResp.type
        when (baseResp.type) {
            // Share responses post nothing but still reach finish() below.
            ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> {

            }
            // errCode comes from the base response, and code and state come from the auth
            // response. errCode is not checked here, so subscribers receive every outcome.
            ConstantsAPI.COMMAND_SENDAUTH -> {

                var authResp = baseResp as SendAuth.Resp
                EventBus.getDefault().post(
                    WeChatAuthEvent(
                        1,
                        baseResp.errCode, authResp.code, authResp.state
                    )
                )
            }
            ConstantsAPI.COMMAND_PAY_BY_WX -> {

                var authResp = baseResp as SendAuth.Resp
                EventBus.getDefault().post(
                    WeChatAuthEvent(
                        3,
                        baseResp.errCode, authResp.code, authResp.state
                    )
                )

            }
        }

        // Every handled response ends here, so this activity does not stay open after a callback.
        finish()
    }

}
