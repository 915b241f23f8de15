package com.jallenia.videoduoduo.bean

/** The logged-in user as the server answers a login. */
data class LoginInfoBean(
    var id: String = "",
    var token: String = "",
    var inviteCode: String = "",
    var nickname: String = "",
    var headimgurl: String = "",
    var bindMobile: Int = 0,
    var bindWechat: Int = 0,
    var hasWithdraw: Int = 0,
    var isFilterPoint: Int = 0,
    var point: Int = 0,
    var money: String = "",
    var startDoublePoint: Int = 0
)
