/*
 * Holds LiveData for the wallet tab's withdrawal items and point info. Nothing in this class fills
 * them, so their owner must post the values.
 */
package com.jallenia.videoduoduo.ui.tab.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.videoduoduo.bean.PointInfoBean
import com.jallenia.videoduoduo.bean.WithdrawItem
import com.jallenia.videoduoduo.ui.base.BaseViewModel
import unnamed.InstanceCreator2

class MyViewModel : BaseViewModel<InstanceCreator2<*>>() {

    // 提现项列表
    val withdrawItems = MutableLiveData<ArrayList<WithdrawItem>>()

    val pointInfo = MutableLiveData<PointInfoBean>()
}
