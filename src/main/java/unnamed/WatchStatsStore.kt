package unnamed

/**
 * Today's short-video watching (videos seen, minutes watched) that the floating gold packages
 * count towards, and their default cool-downs (seconds): a = 2 min, b = 5 min (c is 10 min).
 */
object WatchStatsStore {
    const val defaultCoolDownA = 120L
    const val defaultCoolDownB = 300L

    val watchCount: Int get() = AppPreferences["today_watch_short_video_num", 0] as Int
    val watchDuration: Int get() = AppPreferences["today_watch_short_video_duration", 0] as Int

    /** Zeroes the counts on a new day, or at once when [force] is set. */
    fun checkAndResetDailyStats(force: Boolean) {
        if (force || !TimeUtil.isToday(AppPreferences["today_watch_stats_time", 0L] as Long)) {
            AppPreferences.put("today_watch_short_video_num", 0)
            AppPreferences.put("today_watch_short_video_duration", 0)
            AppPreferences.put("today_watch_stats_time", System.currentTimeMillis())
        }
    }

    // The names the screens use for the same things.
    fun getWatchedVideoCount(): Int {
        checkAndResetDailyStats(false)
        return watchCount
    }
    fun load() = checkAndResetDailyStats(false)
    fun reset() = checkAndResetDailyStats(true)
    fun resetFloatPackage() = reset()
    fun saveInitTime(time: Long) = AppPreferences.put("today_watch_stats_time", time)
    const val cooldownA = defaultCoolDownA
    const val cooldownB = defaultCoolDownB
    const val timeA = defaultCoolDownA
    const val timeB = defaultCoolDownB
}

typealias FloatPackageManager = WatchStatsStore
typealias FloatDefaults = WatchStatsStore
typealias FloatCoolDown = WatchStatsStore
typealias FloatPackage = WatchStatsStore
