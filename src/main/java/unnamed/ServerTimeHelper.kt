package unnamed

import android.os.Handler
import android.os.Looper
import com.jallenia.videoduoduo.net.RetrofitFactory
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The backend's clock: asks the server (the base URL) on a background thread and hands the time of
 * its answer's Date header (ms) to [onTime] on the main thread. No answer, no call.
 */
object ServerTimeHelper {
    fun fetchServerTime(onTime: (Long) -> Unit) {
        Thread {
            val time = runCatching {
                OkHttpClient().newCall(Request.Builder().url(RetrofitFactory.baseUrl).head().build()).execute()
                    .use { it.headers.getDate("Date")?.time }
            }.getOrNull() ?: return@Thread
            Handler(Looper.getMainLooper()).post { onTime(time) }
        }.start()
    }
}
