/*
 * Runs three login flows in the background: each builds a request parameter map, calls the API
 * inside `launch` through `execute`, and passes the resulting `Result` to a completion callback.
 * One-click and WeChat login cast successful data to `LoginInfoBean` and forward it to
 * `LoginManager.onLoginSuccess` with a numeric tag. Non-success results get no handling there.
 * Phone login hands its whole result to `loginResultCoroutine` instead.
 */
package com.jallenia.videoduoduo.ui.login.viewmodel

import com.jallenia.videoduoduo.bean.LoginInfoBean
import com.jallenia.videoduoduo.config.AppInfo
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.getApi
import com.jallenia.videoduoduo.ui.base.BaseViewModel
import unnamed.BaseRepository
import unnamed.LoginManager
import unnamed.loginResultCoroutine

class LoginViewModel : BaseViewModel<BaseRepository<*>>() {

    /**
     * 一键登录
     */
    fun doOneClickLogin(accessToken: String) {
        launch({
            val map = hashMapOf<String, Any>()
            map["accessToken"] = accessToken
            // The map holds only the String token here, so its values match the `HashMap<String,
            // String>` type the call receives.
            execute { getApi().doOneClickLogin(map as HashMap<String, String>) }
        }, { result ->
            if (result is Result.Success) {
                // The second argument is 2 for one-click login, while the WeChat path passes 0.
                LoginManager.onLoginSuccess(result.data as LoginInfoBean, 2)
            }
        })
    }

    /**
     * 微信三方登录
     */
    fun loginByWeChat(code: String) {
        launch({
            val map = hashMapOf<String, Any>()
            map["code"] = code
            // The WeChat code is sent together with the channel code that `AppInfo` reports.
            map["realChannel"] = AppInfo.getRealChannel1().channelCode
            execute { getApi().doBindWechat(map as HashMap<String, String>) }
        }, { result ->
            if (result is Result.Success) {
                LoginManager.onLoginSuccess(result.data as LoginInfoBean, 0)
            }
        })
    }

    /**
     * 手机号验证码登录
     */
    fun loginByPhone(mobile: String, code: String) {
        launch({
            // Success and failure handling both go to `loginResultCoroutine`, passed by function
            // reference.
            execute { getApi().phoneLogin(hashMapOf("mobile" to mobile, "code" to code)) }
        }, ::loginResultCoroutine)
    }
}
