package unnamed

import com.bytedance.sdk.dp.DPSdk
import com.jallenia.videoduoduo.event.StartSuccessEvent
import org.greenrobot.eventbus.EventBus

/** How many times the content SDK was started (MainActivity stops trying after three). */
object DpSdkState {
    var startCount = 0
}

/**
 * The content SDK's start listener: counts the start and tells the screens whether it succeeded
 * (ShortVideoFragment builds its SDK widgets on success).
 */
object DpSdkConfig : DPSdk.StartListener {
    override fun onStartComplete(isSuccess: Boolean, message: String) {
        DpSdkState.startCount++
        EventBus.getDefault().post(StartSuccessEvent(isSuccess))
    }
}
