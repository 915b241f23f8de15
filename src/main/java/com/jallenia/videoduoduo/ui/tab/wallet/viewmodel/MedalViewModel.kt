/*
 * Requests medal rewards from the server and copies the returned money and points into the shared
 * PointInfoStore before telling the caller. Both receiveMedal and the static requestDoublePoint go
 * through BaseViewModel.launch, which pairs a suspending request with a handler for its Result.
 */
package com.jallenia.videoduoduo.ui.tab.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.videoduoduo.bean.MedalListBean
import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.api
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.ui.base.BaseViewModel
import unnamed.doublePoint
import unnamed.receiveDoublePointCoroutine
import unnamed.InstanceCreator2
import unnamed.PointInfoStore

class MedalViewModel : BaseViewModel<InstanceCreator2<*>>() {

    var medalList = MutableLiveData<MedalListBean>()

    // 领取勋章
    fun receiveMedal(medalClassType: Int, number: Int, callback: (ReceiveGoldData) -> Unit) {
        // The first lambda sends the request and the second gets its Result. Only a Result.Success
        // updates the store and invokes callback, so on failure the caller is never called back.
        launch({
            // Both values are sent as strings, e.g. medalClassType 2 and number 5 become
            // medalClassType "2" and number "5".
            val params = HashMap<String, String>().apply {
                put("medalClassType", medalClassType.toString())
                put("number",number.toString())
            }
            execute { api.receiveMedal(params) }
        }, {
            if (it is Result.Success) {
                // The store is written before callback runs, so a callback that reads
                // PointInfoStore already sees the new balance.
                PointInfoStore.pointInfo.money = it.data.money
                PointInfoStore.pointInfo.point = it.data.point
                callback(it.data)
            }
        })
    }

    companion object {
        /**
         * Takes the view model as a parameter so Java callers can start a double-point request on
         * any MedalViewModel. The request's untyped result is cast unchecked to
         * Result<ReceiveGoldData> and handled by doublePoint(callback).
         */
        @JvmStatic
        fun requestDoublePoint(
            doublePointViewModel: MedalViewModel,
            doublePointSecret: String,
            callback: (Any?) -> Unit
        ) {
            doublePointViewModel.launch({ receiveDoublePointCoroutine(doublePointSecret) as Result<ReceiveGoldData> }, doublePoint(callback),)
        }
    }

}
