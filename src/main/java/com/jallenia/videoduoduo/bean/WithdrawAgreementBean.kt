package com.jallenia.videoduoduo.bean

/** The withdrawal agreement link. */
data class WithdrawAgreementBean(
    var url: String = ""
)
