package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/**
 * The app's short toast; App.onCreate calls [init] with the application context.
 */
@SuppressLint("StaticFieldLeak")
object ToastHelper {
    private var context: Context? = null
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
    }

    /** Shows [msg] briefly; calls off the main thread are posted to it. Empty text shows nothing. */
    @JvmStatic
    fun show(msg: CharSequence?) {
        val ctx = context ?: return
        if (msg.isNullOrEmpty()) return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show()
        } else {
            mainHandler.post { Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show() }
        }
    }

    @JvmStatic
    fun showToast(msg: CharSequence?) = show(msg)

    @JvmStatic
    fun say(msg: CharSequence?) = show(msg)
}

fun String.toast() = ToastHelper.show(this)
