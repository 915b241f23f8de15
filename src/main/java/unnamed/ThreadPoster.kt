package unnamed

import android.os.Handler
import android.os.Looper

/** Posts work to the main thread. */
object ThreadPoster {
    val MainPoster by lazy { Handler(Looper.getMainLooper()) }
}
