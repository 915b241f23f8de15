package com.jallenia.videoduoduo.bean

/** The outcome of a withdrawal (api/withdraw/queryCommon): 1 done, 2 failed. */
data class WithdrawalResultBean(
    var withdrawStatus: Int = 0,
    var needApply: Int = 0,
    var failReason: String = "",
    var showReason: String = ""
) {
    fun isNeedApply(): Int = needApply
}
