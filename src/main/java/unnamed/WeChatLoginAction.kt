/*
 * Starts a WeChat authorization request when WeChat is installed, and otherwise shows a toast.
 */
package unnamed

import com.jallenia.videoduoduo.App
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WeChatLoginAction : () -> Unit {
    override fun invoke() {
        val wxApi = WXAPIFactory.createWXAPI(App.globalContext, "YOUR_WECHAT_APP_ID", true)
        wxApi.registerApp("YOUR_WECHAT_APP_ID")
        if (wxApi.isWXAppInstalled) {
            val req = SendAuth.Req()
            // The snsapi_userinfo scope asks for user profile access. The state value comes back
            // with the auth response, so the reply can be matched to this request.
            req.scope = "snsapi_userinfo"
            req.state = "login"
            wxApi.sendReq(req)
        } else {
            ToastHelper.show("您尚未安装微信")
        }
    }
}
