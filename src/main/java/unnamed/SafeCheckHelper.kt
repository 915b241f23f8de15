package unnamed

import android.view.View

/**
 * Null checks the app's Java code calls, and the one click throttle: a click is taken when it is
 * on another view than the last one or [lastReportTime] is older than the delay.
 */
object SafeCheckHelper {
    /** Hash of the view whose click was taken last. */
    @JvmField
    var reportCount = 0

    /** When the last click was taken (ms). */
    @JvmField
    var lastReportTime = 0L

    /** Set while the home feed has reported itself shown. */
    @JvmField
    var reportSuccess = false

    @JvmStatic
    fun requireNonNullParam(value: Any?, name: String) {
        if (value == null) throw NullPointerException("Parameter specified as non-null is null: $name")
    }

    @JvmStatic
    fun requireNonNull(value: Any?, name: String) {
        if (value == null) throw NullPointerException("$name must not be null")
    }

    @JvmStatic
    fun equalsNullSafe(a: Any?, b: Any?): Boolean = a == b

    @JvmStatic
    fun throwUninitialized(name: String): Nothing =
        throw UninitializedPropertyAccessException("lateinit property $name has not been initialized")

    @JvmStatic
    fun setSafeClickListener(view: View, delayMillis: Long, action: (View) -> Unit) =
        view.clickWithDelay(delayMillis, action)
}

/** Runs [task] on a click unless a click was taken less than [timeMillis] ago (see SafeCheckHelper). */
fun View.clickWithDelay(timeMillis: Long, task: (View) -> Unit) =
    setOnClickListener(DebouncedClickListener(this, UnaryFunction<View, Unit> { task(it) }, timeMillis))
