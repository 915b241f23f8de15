package com.jallenia.ad.config

/**
 * What the app tells the ad module at start: its channels and version, its user id, the screen a
 * hot start opens and the launcher splash.
 */
class AdConfig(
    var channel: String,
    val realChannel: String,
    val version: String,
    val cfgInject: AdCfgInject,
    val hotSplashActivity: Class<*>,
    val splashActivity: Class<*>,
)
