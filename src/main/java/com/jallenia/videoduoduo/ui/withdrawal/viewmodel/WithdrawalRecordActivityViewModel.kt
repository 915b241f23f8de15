/*
 * Holds the withdrawal record list in LiveData for a screen to observe. Nothing here fills it.
 */
package com.jallenia.videoduoduo.ui.withdrawal.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.videoduoduo.bean.RecordBean
import com.jallenia.videoduoduo.ui.base.BaseViewModel
import unnamed.InstanceCreator2

class WithdrawalRecordActivityViewModel: BaseViewModel<InstanceCreator2<*>>() {
    val records = MutableLiveData<List<RecordBean>>()/**提现记录*/
}
