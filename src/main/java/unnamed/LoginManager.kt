package unnamed

import android.text.TextUtils
import com.jallenia.videoduoduo.bean.LoginInfoBean
import com.jallenia.videoduoduo.event.LoginSuccessEvent
import com.google.gson.Gson

object LoginManager {
    @JvmField
    var loginInfo: LoginInfoBean? = null
    var userId = "0"
    fun isLoggedIn(): Boolean {
        //只要有一个是绑定状态，就认为是登录状态
        if (isMobileBound() || isWechatBound()) return true
        else {
            //再判断token是否存在
            val token: String = PreferenceStore.get("token", "") as String
            AppUtils.logError("--------------------->${!TextUtils.isEmpty(token)}")
            return !TextUtils.isEmpty(token)
        }
    }
    /**
     * 获取登录信息
     */
    fun getLoginInfo(): LoginInfoBean? {
        // Cached after the first load or save; prefs are not re-read after that.
        loginInfo?.let { return it }

        val json: String = PreferenceStore.get("login_info", "") as String
        // No saved info gives null and leaves the cache empty, so the next call reads prefs again.
        if (json.isEmpty()) return null

        val type = LoginInfoTypeToken().type
        val fromJson = Gson().fromJson<LoginInfoBean>(json, type)
        loginInfo = fromJson
        // userId stays "0" until info is loaded or saved.
        userId = fromJson.id
        return fromJson
    }
    //是否绑定手机号
    fun isMobileBound(): Boolean {
        // A missing key defaults to 0, meaning not bound.
        return PreferenceStore.get("bind_mobile", 0) == 1
    }
    //是否绑定微信
    fun isWechatBound(): Boolean {
        return PreferenceStore.get("bind_wx", 0) == 1
    }

    //登录成功后存储登录信息
    fun onLoginSuccess(info: LoginInfoBean, isReactiveLogin: Int) {
        // Saved before posting, so event listeners already see the new info and token.
        saveLoginInfo(info)
        EventDispatcher.getDefault().post(LoginSuccessEvent(isReactiveLogin))
    }
    /**
     * 存储登录信息
     */
    fun saveLoginInfo(info: LoginInfoBean) {
        loginInfo = info
        PreferenceStore.put("login_info", Gson().toJson(info))
        PreferenceStore.put("token", info.token)
        PreferenceStore.put("bind_mobile", info.bindMobile) // 1=已绑定，0=未绑定
        PreferenceStore.put("bind_wx", info.bindWechat)
        userId = info.id
        PreferenceStore.put("isFilterPoint", info.isFilterPoint)
    }
    /** Forgets the login (logout, unregister): the next start registers a guest again. */
    fun clear() {
        loginInfo = null
        userId = "0"
        for (key in listOf("login_info", "token", "bind_mobile", "bind_wx")) PreferenceStore.delete(key)
    }

    fun isAnyBound(): Boolean {
        return isMobileBound() || isWechatBound()
    }

    /** Asks WeChat to authorise; its answer comes back as a WeChatAuthEvent that the screen turns into the login. */
    fun wechatLogin() = WeChatLoginAction()()

    /** Asks WeChat to authorise binding it to this user; the answer comes back as for [wechatLogin]. */
    fun bindWechat() = wechatLogin()

    // 辅助类型
    class LoginInfoTypeToken : com.google.gson.reflect.TypeToken<LoginInfoBean>()
}
