package com.jallenia.ad.net

import androidx.annotation.Keep
import com.jallenia.startover_lib.repository.bean.AdParamsBean

/** The server's ad switch (ad/getAdSwitch): the device's flags and the ad ids in adParam. */
@Keep
data class AdConfigBean(
    val businessId: String?,
    val blackType: String?,
    val isBlack: String?,
    val compliantAdInit: String?,
    val isCompliant: String?,
    val isAscribeUser: String?,
    val isGetOaid: String?,
    val ascribeChannel: String?,
    val isOpenPay: String?,
    val isShowAdGuide: String?,
    val isShowShortcut: String?,
    val showAdGuideInsertNum: String?,
    val adParam: AdParamsBean?,
)
