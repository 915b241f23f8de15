package com.jallenia.videoduoduo.ui.tab.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.videoduoduo.bean.PointInfoBean
import com.jallenia.videoduoduo.bean.WithdrawItem
import com.jallenia.videoduoduo.ui.base.BaseViewModel
import unnamed.InstanceCreator2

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

}
