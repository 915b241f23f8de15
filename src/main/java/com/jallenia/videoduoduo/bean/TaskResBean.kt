package com.jallenia.videoduoduo.bean

/** Whether the withdrawal tasks are done (api/withdrawVerify). */
data class TaskResBean(
    var canWithdraw: Int = 0
)
