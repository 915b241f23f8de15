package com.jallenia.videoduoduo.bean

/** A withdrawal step (api/withdrawConfig); isGet/isNewUser are "1" or "0", type "once" or "daily". */
data class WithdrawalListBean(
    var type: String? = null,
    var point: String? = null,
    var money: String? = null,
    var isGet: String = "0",
    var isSelected: Boolean = false,
    var isNewUser: String = "0",
    var uniqueCode: String = "",
    var showStatus: String = "",
    var isNeedFinishTask: Int = 0
)
