package com.jallenia.videoduoduo.bean

/** The withdrawal contract link. */
data class UserSignContractBean(
    var url: String = ""
)
