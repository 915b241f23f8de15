package com.jallenia.ad.net

import androidx.annotation.Keep

/** The server's black-list answer for a device's OAID (ad/oaidOrSerialIdBlack). */
@Keep
data class BlackBean(
    val isBlack: String?,
    val isAscribeUser: String?,
    val isShowAdGuide: String?,
    val isShowShortcut: String?,
    val showAdGuideInsertNum: String?,
    val isOpenPay: String?,
    val ascribeChannel: String?,
)
