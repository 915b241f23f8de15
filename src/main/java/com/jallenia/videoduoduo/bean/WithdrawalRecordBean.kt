package com.jallenia.videoduoduo.bean

/** A page of withdrawal records (api/withdrawList). */
data class WithdrawalRecordBean(
    var list: List<RecordBean> = ArrayList()
)
