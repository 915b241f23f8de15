/*
 * Counts usage in one-second ticks on the main looper and posts an AdolescentModeExpireEvent once
 * the mode switch is on and either the date-keyed counter reaches 2400 or the clock is between
 * 22:00 and 06:00. Each onTick call updates the counters, checks the limit, then queues the next
 * what=2 message, so one call starts a self-repeating chain.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.jallenia.videoduoduo.event.AdolescentModeExpireEvent
import java.util.Calendar
import java.util.Date

/**
 * 青少年模式使用累计定时器：通过 [Handler] 发送延时消息，每秒累加使用时长。
 */
internal object AdolescentTimer {

    /** The clock the ticks read as date and time of day: taken from the system clock on each tick. */
    var elapsedMillis = System.currentTimeMillis()

    /**
     * 是否已发过「青少年模式已过期」事件，避免重复 post。
     */
    var hasShownExpireEvent = false

    val handler: Handler =
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    1 -> {
                    }

                    2 -> {
                        onTick()
                    }
                }
            }
        }

    /**
     * 单次定时触发：累加时长、判断是否发送过期事件，并重新发送下一次消息。
     */
    fun onTick() {
        elapsedMillis = System.currentTimeMillis()
        // The counter key is the formatted current date, so a new key starting at 0 is used
        // whenever that string changes; at 1000 ms per tick, 2400 is about 40 minutes.
        val usedTime = AppPreferences.get(
            TimeUtil.formatDate(Date(elapsedMillis)),
            0
        ) as Int
        AppPreferences.put(TimeUtil.formatDate(Date(elapsedMillis)), usedTime + 1)

        val sysTime = Calendar.getInstance().apply { timeInMillis = elapsedMillis }
        // These are 22:00 and 06:00 on the tick's own calendar date: 23:15 is after 22:00 and
        // 05:30 is before 06:00, so both give yeShen true, while 12:00 gives false.
        val date = Calendar.getInstance().apply { clear(); set(sysTime.get(Calendar.YEAR), sysTime.get(Calendar.MONTH), sysTime.get(Calendar.DAY_OF_MONTH), 22, 0) }
        val endDate = Calendar.getInstance().apply { clear(); set(sysTime.get(Calendar.YEAR), sysTime.get(Calendar.MONTH), sysTime.get(Calendar.DAY_OF_MONTH), 6, 0) }
        // 是否处于当晚 22 点之后或当天 6 点之前（22 点到次日 6 点）
        val yeShen = sysTime.timeInMillis > date.timeInMillis || sysTime.timeInMillis < endDate.timeInMillis
        val isOpen = AppPreferences.get("switchAdolescentMode", false) as Boolean
        if (
            (usedTime >= 2400 || yeShen)
            && !hasShownExpireEvent
            && isOpen
        ) {
            // This is set before posting so later ticks skip the event; nothing in this object
            // clears it.
            hasShownExpireEvent = true
            EventBus.getDefault().post(AdolescentModeExpireEvent(yeShen))
        }

        val allUserTime = AppPreferences.get("all_user_time", 0) as Int
        AppUtils.logWithTag("zfj", "累计时间：$allUserTime")
        AppPreferences.put("all_user_time", allUserTime + 1)
        // Any pending tick is dropped first, so only one chain stays alive even if onTick is also
        // called from outside the handler.
        handler.removeMessages(2)
        val m = handler.obtainMessage()
        m.what = 2
        handler.sendMessageDelayed(m, 1000L)
    }

}
