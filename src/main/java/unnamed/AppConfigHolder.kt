package unnamed

/**
 * The app's global state: the config gate ([config] is the App, set in App.onCreate), the usage
 * clock and the withdraw limits the server sends.
 */
object AppConfigHolder {
    lateinit var config: StatusChecker

    /** Channel "004" is active only once the server's app config turns it on. */
    @JvmField
    var channel004Enabled = false

    /** First launch time; kept in the store so later launches keep the first value. */
    var startTime: Long
        get() = AppPreferences["start_time", 0L] as Long
        set(value) = AppPreferences.put("start_time", value)

    /** When the current foreground stretch began (0 = usage is not tracked yet). */
    @JvmField
    var foregroundStart = 0L

    @JvmField
    var dailyWithdrawCpmLimit = 0

    @JvmField
    var sysDailyWithdrawCpmLimit = 0

    /** Set when the device may not show the news/novel splash ads. */
    @JvmField
    var isBlocked = false

    /** Asks the next resumed ad screen to show its return banner once. */
    @JvmField
    var showSplashOnResume = false

    /**
     * Usage (ms) needed before the first withdrawal: the server's countdown_limit_time in seconds,
     * else the 15 minutes the withdraw screen tells the user.
     */
    fun withdrawRequiredTime(): Long =
        ((AppPreferences["countdown_limit_time", 0] as Int).takeIf { it > 0 } ?: 15 * 60) * 1000L

    /** Stored usage plus the running foreground stretch, in ms. */
    fun appUsedTime(): Long {
        val running = if (foregroundStart != 0L) System.currentTimeMillis() - foregroundStart else 0L
        return AppPreferences["total_use_time", 0L] as Long + running
    }
}

typealias GlobalState = AppConfigHolder
typealias AppRuntime = AppConfigHolder
typealias AppConfigManager = AppConfigHolder
typealias AppForegroundState = AppConfigHolder
typealias AdConfigHolder = AppConfigHolder
