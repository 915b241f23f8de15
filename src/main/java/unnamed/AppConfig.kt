package unnamed

object AppConfig {
    /** Seconds of reading a news page needs before its reward ("需要浏览一分钟"). */
    fun rewardSeconds(): Int = 60
}
