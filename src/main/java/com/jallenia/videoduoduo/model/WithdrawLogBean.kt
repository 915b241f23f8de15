package com.jallenia.videoduoduo.model

/** The last withdrawal application (withdraw/queryResult); status 2 with retry 2 means refill the form. */
data class WithdrawLogBean(
    var id: Int = 0,
    var withdrawStatus: Int = 0,
    var retryStatus: Int = 0,
    var applyFailReason: String = "",
    var failReason: String = "",
    var realName: String = "",
    var mobile: String = "",
    var idCardNo: String = ""
)
