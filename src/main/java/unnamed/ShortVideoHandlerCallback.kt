/*
 * Handles messages on the fragment's Handler. A tick message (what 1) always reschedules itself
 * and does work only while the fragment is playing. While playing, it refreshes the main
 * activity's float package, lowers three stored cooldown counters and advances two tick counters.
 * On every 60th playing tick it adds one to today's stored watch duration and posts
 * WatchVideoMinuteEvent. Message 2 adds one to today's watched-video count. Both paths call
 * WatchStatsStore.checkAndResetDailyStats(false) before reading a stored total.
 */
package unnamed

import android.os.Handler
import android.os.Message

import com.jallenia.videoduoduo.event.WatchVideoMinuteEvent
import com.jallenia.videoduoduo.ui.main.MainActivity
import com.jallenia.videoduoduo.ui.tab.homepage.ShortVideoFragment

class ShortVideoHandlerCallback(
    private val fragment: ShortVideoFragment
) : Handler.Callback {

    // what 1 is the periodic tick, what 2 counts a watched video
    override fun handleMessage(msg: Message): Boolean {
        with(fragment) {
            when (msg.what) {
                1 -> {
                    if (isPlaying) {
                        // The nullable cast skips the refresh when the fragment has no activity,
                        // but a non-MainActivity makes it throw.
                        val mainActivity = fragment.activity as MainActivity?
                        mainActivity?.refreshFloatPackage("ShortVideoFragment")

                        // Each cooldown falls back to its default when unset; the third defaults
                        // to 600. A stored value that is not a Long makes the cast throw.
                        val cooldownA = PreferenceHelper.getPreference(
                            WatchStatsStore.defaultCoolDownA, PreferenceStore,
                            "float_package_cool_down_time_a",
                            "null cannot be cast to non-null type kotlin.Long"
                        ) as Long
                        val cooldownB = PreferenceHelper.getPreference(
                            WatchStatsStore.defaultCoolDownB, PreferenceStore,
                            "float_package_cool_down_time_b",
                            "null cannot be cast to non-null type kotlin.Long"
                        ) as Long
                        val cooldownC = PreferenceHelper.getPreference(
                            600L, PreferenceStore,
                            "float_package_cool_down_time_c",
                            "null cannot be cast to non-null type kotlin.Long"
                        ) as Long

                        // Each counter drops by one per playing tick and stops at 0, for example
                        // 2, then 1, then 0, after which it is no longer written.
                        if (cooldownA > 0L) {
                            PreferenceStore.putPreference("float_package_cool_down_time_a", cooldownA - 1L)
                        }
                        if (cooldownB > 0L) {
                            PreferenceStore.putPreference("float_package_cool_down_time_b", cooldownB - 1L)
                        }
                        if (cooldownC > 0L) {
                            PreferenceStore.putPreference("float_package_cool_down_time_c", cooldownC - 1L)
                        }

                        // Both counters advance only on playing ticks, so paused time counts
                        // toward neither the minute total nor allowTime.
                        clickCount++
                        idleCounter++

                        if (clickCount % 60 == 0) {
                            WatchStatsStore.checkAndResetDailyStats(false)
                            // For example, a stored 14 becomes 15 and is written back under
                            // today_watch_short_video_duration.
                            val newWatchDuration = WatchStatsStore.watchDuration + 1
                            PreferenceStore.putPreference(
                                "today_watch_short_video_duration",
                                newWatchDuration
                            )
                            AppUtils.log("已观看视频时长：${newWatchDuration}min")
                            EventBus.getDefault().post(WatchVideoMinuteEvent())
                        }

                        // Once idle ticks exceed allowTime, isRequesting is cleared.
                        if (idleCounter > allowTime) {
                            isRequesting = false
                        }
                    }
                    // Rescheduling happens whether or not the fragment is playing, so the tick
                    // loop keeps running through pauses.
                    scheduleMessage(1)
                }

                2 -> {
                    WatchStatsStore.checkAndResetDailyStats(false)
                    // For example, a stored count of 7 becomes 8.
                    val newWatchCount = WatchStatsStore.watchCount + 1
                    PreferenceStore.putPreference("today_watch_short_video_num", newWatchCount)
                    AppUtils.log("已观看视频个数：${newWatchCount}")
                }
            }
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false
    }
}
