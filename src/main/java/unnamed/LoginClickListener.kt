package unnamed

import android.view.View
import com.jallenia.videoduoduo.event.LoginSuccessEvent
import com.jallenia.videoduoduo.ui.tab.wallet.ui.Wallet3Fragment
import com.jallenia.videoduoduo.util.WXWrapper
import com.tencent.mm.opensdk.modelmsg.SendAuth

/**
 * The settings page's account rows: kind 0 "立即登录" asks WeChat for authorization (the fragment
 * logs in on the WeChatAuthEvent it sends back); kind 1 "退出登录" logs out after a confirmation.
 */
class LoginClickListener(private val fragment: Wallet3Fragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 0) {
            val api = WXWrapper(fragment.requireContext()).api
            if (api.isWXAppInstalled) {
                api.sendReq(SendAuth.Req().apply {
                    scope = "snsapi_userinfo"
                    state = "login"
                })
            } else {
                ToastHelper.show("您尚未安装微信")
            }
        } else {
            DialogManager.showConfirmDialog(fragment.requireActivity(), "退出登录", "是否确认退出登录？", onOK = {
                it.dismiss()
                LoginManager.clear()
                EventBus.getDefault().post(LoginSuccessEvent(-1))
            })
        }
    }
}
