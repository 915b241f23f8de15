/*
 * Decides whether today's short-video reward can be claimed and performs the claim. The check
 * compares a stored timestamp using TimeUtil. receiveShortVideoPoint sends the type through launch
 * and execute. On success it copies the returned money and point into the shared PointInfoStore
 * and then calls onSuccess. On failure it shows a toast first and then calls onReceiveLimit.
 */
package com.jallenia.videoduoduo.ui.tab.homepage

import com.jallenia.videoduoduo.bean.LimitReceivePointBean
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.getApi
import com.jallenia.videoduoduo.ui.base.BaseViewModel
import unnamed.AppPreferences
import unnamed.InstanceCreator2
import unnamed.PointInfoStore
import unnamed.TimeUtil
import unnamed.ToastHelper

class ShortVideoViewModel: BaseViewModel<InstanceCreator2<*>>() {

    fun canReceiveToday():  Boolean {
        // A missing key defaults to 0L, so a first run hands 0 to TimeUtil.checkTime.
        val lastTime =  AppPreferences["last_video_package_received_time", 0L] as Long
        return TimeUtil.checkTime(lastTime)
    }

    fun receiveShortVideoPoint(type:Int, onSuccess: (LimitReceivePointBean) -> Unit, onReceiveLimit: ()-> Unit) {
        launch(
            {
                val map = HashMap<String, String>()
                map["type"] = type.toString()
                execute { getApi().receiveShortVideoPoint(map) }
            },

            {

                when(it) {
                    is Result.Success -> {
                        // A Success with null data returns from the handler without updating
                        // points or calling onSuccess.
                        val shortVideoEarnBean = it.data ?: return@launch
                        //更新积分信息
                        PointInfoStore.pointInfo.setMoney(shortVideoEarnBean.pointInfo.money)
                        PointInfoStore.pointInfo.setPoint(shortVideoEarnBean.pointInfo.point)

                        onSuccess(shortVideoEarnBean)
                    }
                    is Result.Failure -> {
                        ToastHelper.show(it.errorMsg)
                        // This runs for every Failure, whatever its cause.
                        onReceiveLimit()
                    }
                }


            }
        )
    }
}
