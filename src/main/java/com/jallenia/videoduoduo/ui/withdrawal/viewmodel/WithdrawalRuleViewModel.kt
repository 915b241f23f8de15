/*
 * Holds the withdrawal rule in LiveData for a screen to observe. Nothing here fills it.
 */
package com.jallenia.videoduoduo.ui.withdrawal.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.videoduoduo.bean.RuleBean
import com.jallenia.videoduoduo.ui.base.BaseViewModel
import unnamed.InstanceCreator2

class WithdrawalRuleViewModel: BaseViewModel<InstanceCreator2<*>>() {
    val rule = MutableLiveData<RuleBean>()/**提现规则*/
}
