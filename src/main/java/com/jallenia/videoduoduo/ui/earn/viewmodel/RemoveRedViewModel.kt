package com.jallenia.videoduoduo.ui.earn.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.bean.StormBean
import com.jallenia.videoduoduo.ui.base.BaseViewModel
import unnamed.ApiRepository
import unnamed.BaseRepository

/**
 * 除红包的VM
 */
class RemoveRedViewModel : BaseViewModel<BaseRepository<*>>() {
    var stormData = MutableLiveData<StormBean>()
    var receiveGoldData = MutableLiveData<ReceiveGoldData>()

    /**
     * onSuccess runs only after receiveGoldData has been set, so a caller can read receiveGoldData.value
     * inside it.
     */
    fun fetchReward(onSuccess: () -> Unit = {}) {
        launch(
            { ApiRepository.dissolveStorm() },
            {
                receiveGoldData.value = it
                onSuccess()
            }
        )
    }
}
