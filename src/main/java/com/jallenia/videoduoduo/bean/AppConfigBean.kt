package com.jallenia.videoduoduo.bean

/** App settings from common/initialize/info. */
data class AppConfigBean(
    var advertising: Int = 0,
    var nextInsertDelaySeconds: Int = 0,
    var nextInfoDelaySeconds: Int = 0,
    var newGiftMoney: String = "5.88",
    var idiomExtraRewardParams: String = "",
    var idiomDailyLimit: Int = 0
)
