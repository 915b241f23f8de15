package unnamed

import java.util.Calendar

/**
 * The app's date helpers (the Joda-Time piece in TimeUtils.java is another thing).
 */
object TimeUtil {
    /** Whether [millis] falls on the device's current calendar day; 0 (never stored) is never today. */
    @JvmStatic
    fun isToday(millis: Long): Boolean {
        if (millis <= 0L) return false
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { timeInMillis = millis }
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR) &&
            now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)
    }

    /** True when the once-a-day thing last done at [lastMillis] may be done again (not today). */
    @JvmStatic
    fun checkTime(lastMillis: Long): Boolean = !isToday(lastMillis)

    /** A countdown of [seconds] as mm:ss. */
    @JvmStatic
    fun formatTime(seconds: Long): String {
        val s = seconds.coerceAtLeast(0)
        return String.format("%02d:%02d", s / 60, s % 60)
    }
}
