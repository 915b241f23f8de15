package com.jallenia.videoduoduo.ui.other.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.videoduoduo.App
import com.jallenia.videoduoduo.bean.PointInfoBean
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.getApi
import com.jallenia.videoduoduo.ui.base.BaseViewModel
import unnamed.AppPreferences
import unnamed.InstanceCreator2
import unnamed.LoginManager
import unnamed.PointInfoStore
import unnamed.ToastHelper

/**
 * Account actions of the settings and "my" pages: logout, unregister, WeChat login and the
 * point balance.
 */
class SettingViewModel : BaseViewModel<InstanceCreator2<*>>() {
    /** true once the account is logged out or unregistered. */
    val logoutResult = MutableLiveData<Boolean>()

    /** true once a WeChat login went through. */
    val loginResult = MutableLiveData<Boolean>()

    val pointInfo = MutableLiveData<PointInfoBean>()

    /** Logging out is local: the stored login is forgotten. */
    fun logout() {
        LoginManager.clear()
        logoutResult.value = true
    }

    /** Asks the server to delete the account; only a success logs out. */
    fun unregister() {
        launch({ execute { getApi().unregister(HashMap()) } }, {
            when (it) {
                is Result.Success -> logout()
                is Result.Failure -> ToastHelper.show(it.errorMsg)
                is Result.Error -> ToastHelper.show("请求错误，请检查网络")
            }
        })
    }

    /** Turns the WeChat auth [code] into a login, then runs [onSuccess]. */
    fun loginWithWeChat(code: String, onSuccess: () -> Unit) {
        launch({ execute { getApi().doBindWechat(hashMapOf("code" to code)) } }, {
            when (it) {
                is Result.Success -> {
                    LoginManager.saveLoginInfo(it.data)
                    loginResult.value = true
                    onSuccess()
                }
                is Result.Failure -> ToastHelper.show(it.errorMsg)
                is Result.Error -> ToastHelper.show("请求错误，请检查网络")
            }
        })
    }

    /** Loads the point balance into PointInfoStore and [pointInfo]. */
    fun loadData() {
        launch({ execute { getApi().pointInfo(HashMap()) } }, {
            if (it is Result.Success) {
                PointInfoStore.pointInfo = it.data
                pointInfo.value = it.data
            }
        })
    }

    /** 清除缓存: empties the app's cache directory and says so. */
    fun clear() {
        App.globalContext.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        ToastHelper.show("清除成功")
    }

    /** Flips the reward-push switch and says which way it went. */
    fun toggleRewardSetting() {
        val on = !(AppPreferences["switchPushStatus", false] as Boolean)
        AppPreferences.put("switchPushStatus", on)
        ToastHelper.show(if (on) "开启成功" else "关闭成功")
    }
}
