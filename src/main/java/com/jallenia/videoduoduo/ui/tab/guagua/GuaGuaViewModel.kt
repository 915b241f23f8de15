package com.jallenia.videoduoduo.ui.tab.guagua

import androidx.lifecycle.MutableLiveData
import com.jallenia.videoduoduo.bean.GuaGuaUserBean
import com.jallenia.videoduoduo.bean.PointInfoBean
import com.jallenia.videoduoduo.bean.ScratchCardListBean
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.getApi
import com.jallenia.videoduoduo.ui.base.BaseViewModel
import unnamed.InstanceCreator2
import unnamed.PointInfoStore

/**
 * The scratch-card page: winners banner, point balance and today's cards.
 */
class GuaGuaViewModel : BaseViewModel<InstanceCreator2<*>>() {
    val winUsers = MutableLiveData<List<GuaGuaUserBean>>()
    val pointInfo = MutableLiveData<PointInfoBean>()
    val scratchCards = MutableLiveData<ScratchCardListBean>()

    suspend fun fetchWinUsers(): List<GuaGuaUserBean> = execute { getApi().getWinUsers(HashMap()) }.dataOrThrow()

    /** The balance, also kept in PointInfoStore, which the page shows. */
    suspend fun fetchPointInfo(): PointInfoBean =
        execute { getApi().pointInfo(HashMap()) }.dataOrThrow().also { PointInfoStore.pointInfo = it }

    fun refreshCards() {
        launch({ execute { getApi().getScratchCardList(HashMap()) }.dataOrThrow() }, { scratchCards.value = it })
    }

    /** A failed request ends the launch (BaseViewModel logs it) instead of posting nothing. */
    private fun <T> Result<T>.dataOrThrow(): T = when (this) {
        is Result.Success -> data
        is Result.Error -> throw exception
        else -> throw IllegalStateException((this as? Result.Failure)?.errorMsg)
    }
}
