package com.jallenia.videoduoduo.bean

/** The three medal lists (medal/getMedalList). */
data class MedalListBean(
    var today: List<MedalBean> = ArrayList(),
    var days: List<MedalBean> = ArrayList(),
    var newCustomer: List<MedalBean> = ArrayList()
)
