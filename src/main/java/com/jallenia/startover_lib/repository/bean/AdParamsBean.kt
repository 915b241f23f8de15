/*
 * Carries ad parameters in a data class whose fields are all nullable, so any absent value stays
 * null and each caller must choose its own fallback. It groups an aggregation platform code,
 * network app ids, per-format ad unit ids, splash display settings, and per-format request-loop
 * and cache-pool limits.
 */
package com.jallenia.startover_lib.repository.bean

import androidx.annotation.Keep

/**
 * Keep stops the shrinker from removing or renaming this class and its properties, so code that
 * finds them by name still matches.
 */
@Keep
data class AdParamsBean(
    /**
     * 聚合平台
     */
    val aggregationPlatform: Int?,
    /**
     * 穿山甲
     */
    val pangleAppId: String?,
    /**
     * SigmobAppId
     */
    val sigmobAppId: String?,
    /**
     * 开屏id
     */
    val adSplashId: String?,
    /**
     * 插屏id
     */
    val adInsertId: String?,
    /**
     * 插屏大id
     */
    val adFullInsertId: String?,
    /**
     * 激励视频id
     */
    val adVideoId: String?,
    /**
     * 信息流id
     */
    val adFeedId: String?,
    /**
     * 横幅id
     */
    val adBannerId: String?,

    /**
     * 冷启动展示
     */
    val coldSplashCount: Int?,
    /**
     * 热启动展示
     */
    val hotSplashTime: Long?,
    /**
     * 插屏最大循环请求数
     */
    val insertReqMax: Int?,
    /**
     * 插屏最大缓存池
     */
    val insertPoolMax: Int?,
    /**
     * 插屏大最大循环请求数
     */
    val fullInsertReqMax: Int?,
    /**
     * 插屏大最大缓存池
     */
    val fullInsertPoolMax: Int?,
    /**
     * 激励视频最大循环请求数
     */
    val videoReqMax: Int?,
    /**
     * 激励视频最大缓存池
     */
    val videoPoolMax: Int?,
    /**
     * 信息流最大循环请求数
     */
    val feedReqMax: Int?,
    /**
     * 信息流最大缓存池
     */
    val feedPoolMax: Int?,
    /**
     * 横幅最大循环请求数
     */
    val bannerReqMax: Int?,
    /**
     * 横幅最大缓存池
     */
    val bannerPoolMax: Int?,
    /**
     * APP启动预加载广告时间
     */
    val preloadTime: Int?,
    val oceanAppId: String?,
    val pangleCorrectionSwitch: Int?
)
