package com.jallenia.ad.startover

/** The splash's side of the ad init flow (AdInit.initAdForSplash). */
interface AdInitListener {
    fun updateChannel(channel: String)

    /** The user has not agreed to the privacy policy yet: show it. */
    fun showYinSi()

    fun adInitCallBack()

    fun uMengInitCallBack()

    fun coldLaunchSplashAfterToMain()
}
