/*
 * Runs one of three tasks chosen by code, reading the three untyped constructor arguments as
 * different types in each branch. Code 0 starts ad initialisation. When oaidReported is set and
 * MMKV holds no OAID, it requests one asynchronously and polls with a timer; otherwise it goes
 * straight to checkPrivacyAndInit. Code 1 delivers a message's content to a sink at the given
 * level, and any other code forwards media load data to an event dispatcher.
 */
package unnamed

import android.app.Application
import android.text.TextUtils
import com.jallenia.ad.startover.AdInitListener
import com.jallenia.ad.util.LogUtil
import com.jallenia.ad.util.MMKVUtil
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSourceEventListener
import messaging.Message
import java.util.Timer

class DispatchRunnable(
    private val type: Any?,
    private val callback: Any?,
    private val context: Any?,
    private val code: Int
) : Runnable {

    override fun run() {
        // Argument types must match the code, because a mismatch throws ClassCastException at the
        // cast.
        when (this.code) {
            0 -> {
                val callback = this.type as AdInitializer
                val context = this.callback as Application
                val listener = this.context as AdInitListener

                // 获取 OAID
                if (callback.oaidReported) {
                    // Both values default to an empty string when absent, and only appOaid decides
                    // which path is taken.
                    val appOaid = MMKVUtil.get("appOaid", "") as String
                    val businessId = MMKVUtil.get("businessId", "") as String
                    if (TextUtils.isEmpty(appOaid)) {
                        LogUtil.d("AdHelperTag", "不存在oaid:开始获取")
                        val startTime = System.currentTimeMillis()
                        OaidHelper.requestOaid(context,
                            OaidCallback(
                                callback,
                                startTime,
                                businessId,
                                context,
                                listener
                            )
                        )
                        // A new Timer is stored on the initializer, replacing any earlier
                        // reference. The wait task runs immediately and then every 100 ms.
                        callback.splashTimer = Timer()
                        val waitTask = OaidWaitTask(
                            callback,
                            context,
                            listener
                        )
                        callback.splashTimer?.schedule(
                            waitTask,
                            0L,
                            100L
                        )
                    } else {
                        // MMKV 中已经有 OAID，直接初始化广告
                        callback.checkPrivacyAndInit(context, listener)
                        return
                    }
                } else {
                    callback.checkPrivacyAndInit(context, listener)
                }
            }
            1 -> {
                val handler = this.type as Message
                val context = this.callback as MessageSink
                val level = this.context as String
                context.deliver(level, handler.content)
            }
            else -> {
                val source = this.type as MediaSourceEventListener.EventDispatcher
                val listener = this.callback as MediaSourceEventListener
                val mediaLoadData = this.context as MediaLoadData
                MediaSourceEventListener.EventDispatcher.OqTkvE(source, listener, mediaLoadData)
            }
        }
    }
}
