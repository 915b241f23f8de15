package com.jallenia.videoduoduo.ui.tab.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.videoduoduo.bean.PointInfoBean
import com.jallenia.videoduoduo.bean.WithdrawItem
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.getApi
import com.jallenia.videoduoduo.ui.base.BaseViewModel
import unnamed.FilterWithdrawItemsCoroutine
import unnamed.InstanceCreator2
import unnamed.PointInfoStore
import unnamed.WithDrawItemsContinuation

/**
 * 提现ViewModel
 */
class WithDrawViewModel : BaseViewModel<InstanceCreator2<*>>() {

    /**
     * Unlike agreementChecked and loading, this and pointInfo start empty; selectedIndex starts at
     * -1, which is not a valid list index.
     */
    val withdrawItems = MutableLiveData<ArrayList<WithdrawItem>>()

    val pointInfo = MutableLiveData<PointInfoBean>()

    // 协议选中状态
    val agreementChecked = MutableLiveData<Boolean>(false)

    // 加载状态
    val loading = MutableLiveData<Boolean>(false)

    // 选中的项
    var selectedIndex = -1

    var status = 0

    /** The amounts of [items] that the user's past withdrawals leave open go to withdrawItems. */
    fun loadWithdrawItems(items: ArrayList<WithdrawItem>) {
        launch(WithDrawItemsContinuation(), { FilterWithdrawItemsCoroutine(this, items)(it as Result<*>) })
    }

    /** The user's coins and money (center/pointInfo) go to pointInfo and the shared point store. */
    fun loadPointInfo() {
        launch({ execute { getApi().pointInfo(HashMap()) } }, {
            if (it is Result.Success) {
                PointInfoStore.pointInfo = it.data
                pointInfo.value = it.data
            }
        })
    }
}
