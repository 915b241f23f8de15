/*
 * Writes each field of the server's ad config to the app's key-value store under its own fixed
 * key, one saver per field, with no reading or checking here.
 */
package com.jallenia.ad.util

/** Keeps the ad ids and limits of the server's ad config (AdParamsBean) in MMKVUtil. */
object AdConfigUtil {
    /**
     * The three network app ids are stored as strings exactly as given, and an empty value is
     * stored like any other.
     */
    fun saveOceanAppId(value: String) = MMKVUtil.save("oceanAppId", value)
    fun savePangleAppId(value: String) = MMKVUtil.save("pangleAppId", value)
    fun saveSigmobAppId(value: String) = MMKVUtil.save("sigmobAppId", value)
    /**
     * Splash limits are the cold-start count as an Int and the hot-splash time as a Long, the only
     * Long saved here.
     */
    fun saveColdSplashCount(value: Int) = MMKVUtil.save("coldSplashCount", value)
    fun saveHotSplashTime(value: Long) = MMKVUtil.save("hotSplashTime", value)
    fun savePreloadTime(value: Int) = MMKVUtil.save("preloadTime", value)
    fun saveSplashId(value: String) = MMKVUtil.save("splashId", value)
    fun saveVideoId(value: String) = MMKVUtil.save("videoId", value)
    /**
     * Each ad type pairs an id with a request maximum and a pool maximum. Saving one of them
     * leaves the others of its group as they were.
     */
    fun saveVideoReqMax(value: Int) = MMKVUtil.save("videoReqMax", value)
    fun saveVideoPoolMax(value: Int) = MMKVUtil.save("videoPoolMax", value)
    fun saveInsertId(value: String) = MMKVUtil.save("insertId", value)
    fun saveInsertReqMax(value: Int) = MMKVUtil.save("insertReqMax", value)
    fun saveInsertPoolMax(value: Int) = MMKVUtil.save("insertPoolMax", value)
    fun saveFeedId(value: String) = MMKVUtil.save("feedId", value)
    fun saveFeedReqMax(value: Int) = MMKVUtil.save("feedReqMax", value)
    fun saveFeedPoolMax(value: Int) = MMKVUtil.save("feedPoolMax", value)
    fun saveBannerId(value: String) = MMKVUtil.save("bannerId", value)
    fun saveBannerReqMax(value: Int) = MMKVUtil.save("bannerReqMax", value)
    fun saveBannerPoolMax(value: Int) = MMKVUtil.save("bannerPoolMax", value)
    fun saveFullId(value: String) = MMKVUtil.save("fullId", value)
    fun saveFullInsertReqMax(value: Int) = MMKVUtil.save("fullInsertReqMax", value)
    fun saveFullInsertPoolMax(value: Int) = MMKVUtil.save("fullInsertPoolMax", value)
}
