package com.jallenia.videoduoduo.bean

/** A withdrawal amount on the withdraw screen. */
data class WithdrawItem(
    var point: Int = 0,
    var access: Int = 0,
    var uniqueCode: String = "",
    var money: String = ""
)
