package com.jallenia.videoduoduo.bean

/** A withdrawal step (api/withdrawConfig). */
data class WithdrawalListBean(
    var type: Int = 0,
    var point: String? = null,
    var money: String? = null,
    var isGet: Int = 0,
    var isSelected: Boolean = false,
    var isNewUser: Int = 0,
    var uniqueCode: String = "",
    var showStatus: Int = 0,
    var isNeedFinishTask: Int = 0
)
