/*
 * View model for the splash screens; SplashActivity observes appConfigLiveData to log each app
 * config it receives.
 */
package com.jallenia.videoduoduo.ui.splash

import androidx.lifecycle.MutableLiveData
import com.jallenia.videoduoduo.bean.AppConfigBean
import com.jallenia.videoduoduo.ui.base.BaseViewModel
import unnamed.InstanceCreator2

class SplashViewModel : BaseViewModel<InstanceCreator2<*>>() {
    val appConfigLiveData = MutableLiveData<AppConfigBean>()

    init {
        MutableLiveData<Any>()
    }
}
