package com.jallenia.videoduoduo.bean

/** The user's past withdrawals (center/queryWithdrawRecord). */
data class WithdrawRecord(
    var uniqueCodeList: List<String> = ArrayList(),
    var receivePoint: Boolean = false
) {
    fun isReceivePoint(): Boolean = receivePoint
}
