package com.jallenia.videoduoduo.ui.main

import androidx.lifecycle.MutableLiveData
import com.jallenia.videoduoduo.bean.PointInfoBean
import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.bean.TaskCenterData
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.getApi
import com.jallenia.videoduoduo.ui.base.BaseViewModel
import unnamed.AppPreferences
import unnamed.applyEarnPointInfo
import unnamed.InstanceCreator2
import unnamed.PointInfoStore
import unnamed.handleWithdrawCountdown
import unnamed.withdrawCountDown

class MainViewModel : BaseViewModel<InstanceCreator2<*>>() {

    var taskCenterData = MutableLiveData<TaskCenterData>()

    /** The balance refreshPointInfo loaded; the video tab keeps and shows it. */
    val pointInfoLiveData = MutableLiveData<PointInfoBean>()

    /** Reloads the point balance into PointInfoStore and pointInfoLiveData. */
    fun refreshPointInfo() {
        launch({ execute { getApi().pointInfo(HashMap()) } }, {
            if (it is Result.Success) {
                PointInfoStore.pointInfo = it.data
                pointInfoLiveData.value = it.data
            }
        })
    }

    /** Loads the task centre (sign-in days and points) that the sign dialog shows. */
    fun getEarnPointInfo() {
        launch({ execute { getApi().getEarnPointInfo(HashMap()) } }, {
            @Suppress("UNCHECKED_CAST")
            applyEarnPointInfo(this, it as Result<TaskCenterData>)
        })
    }

    /** Fetches the server's withdraw countdown and stores it as countdown_limit_time. */
    fun refreshWithCooldown() {
        launch(withdrawCountDown(), { it.handleWithdrawCountdown() })
    }


    /**
     * 领取每日签到红包
     */
    fun signIn(onSuccess: (ReceiveGoldData)-> Unit,  onFailure: (ReceiveGoldData)-> Unit) {
        launch({
            execute {
                getApi().doSign()
            }
        }, {
            // On success the server's money and point overwrite the stored balance and the local
            // coin count goes up by one. On failure the caller still gets a ReceiveGoldData, built
            // from the stored balance, so both callbacks get the same fields.
            when(it) {
                is Result.Success -> {
                    it.data.accountType = 1
                    PointInfoStore.pointInfo.money = it.data.money
                    PointInfoStore.pointInfo.point = it.data.point
                    PointInfoStore.coinCount = PointInfoStore.coinCount + 1
                    onSuccess(it.data)
                }
                is Result.Failure -> {
                    val receive = ReceiveGoldData()
                    receive.accountType = 1
                    // Defaults to an empty string when nothing is stored; the cast assumes any
                    // stored value is a String.
                    receive.doublePointSecret = AppPreferences.get("double_point_secret", "") as String
                    receive.point = PointInfoStore.pointInfo.point
                    receive.money = PointInfoStore.pointInfo.money
                    onFailure(receive)
                }
            }

        }
        )
    }


}
