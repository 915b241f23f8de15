/*
 * Loads the sleep-reward status for the fragment: getSignData posts an empty parameter map to the
 * sleep-sign endpoint and publishes the bean on signData. signResult is observed by the fragment
 * but never set in this file.
 */
package com.jallenia.videoduoduo.ui.sleep

import androidx.lifecycle.MutableLiveData
import com.jallenia.videoduoduo.bean.SleepSignBean
import com.jallenia.videoduoduo.bean.SleepSignDataBean
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.getApi
import com.jallenia.videoduoduo.ui.base.BaseViewModel
import java.util.HashMap
import unnamed.InstanceCreator2

class SleepToEarnMoneyViewModel : BaseViewModel<InstanceCreator2<*>>() {
    
    // 睡觉赚钱数据
    val signData = MutableLiveData<SleepSignDataBean>()
    
    // 签到结果
    val signResult = MutableLiveData<SleepSignBean>()

    /**
     * 获取签到数据
     */
    fun getSignData() {
        launch(
            request = {
                execute {
                    getApi().getSleepSign(HashMap())
                }
            },
            onSuccess = { result ->
                if (result is Result.Success) {
                    // 成功返回签到数据
                    signData.value = result.data
                }
            }
        )
    }
}
