package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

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

    /** True when the once-a-day thing was last done at [lastMillis] today, so it is done for the day. */
    @JvmStatic
    fun checkTime(lastMillis: Long): Boolean = isToday(lastMillis)

    /** The calendar day of [date] (yyyy-MM-dd), for once-a-day keys. */
    @JvmStatic
    fun formatDate(date: Date): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)

    /** A countdown of [seconds] as mm:ss. */
    @JvmStatic
    fun formatTime(seconds: Long): String {
        val s = seconds.coerceAtLeast(0)
        return String.format("%02d:%02d", s / 60, s % 60)
    }
}
