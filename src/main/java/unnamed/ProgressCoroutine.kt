/*
 * Drives the short-video progress ring: while isRequesting holds, the value rises by 0.6 every 200
 * ms, and each full ring raises circleCount and requests a point reward. After circleCount reaches
 * CIRCLE_MAX, the next full ring sets isBlocked, shows the red-packet icon and tip, and leaves the
 * loop.
 */
package unnamed

import com.jallenia.videoduoduo.App
import android.os.Vibrator
import android.view.View
import com.jallenia.videoduoduo.ui.tab.homepage.ShortVideoFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 短视频进度收集的协程逻辑。
 */
internal suspend fun ShortVideoFragment.runProgressCoroutine() {
    // The tip runs only while isFloatViewShow is false, and the flag is set right after, so it appears
    // once per fragment.
    val b = mDataBinding
    b.contentLayout.visible()
    b.secondFrameLayout.visible()
    b.fifthText.visible()
    b.fifthText.text = "${this.circleCount}/${CIRCLE_MAX}"
    if (!this.isFloatViewShow) {
        this.showProgressTip("$CIRCLE_MAX" + "圈后，可领大额红包", 4000)
        this.isFloatViewShow = true
    }
    b.progressView.setAnimTime(300L)
    // A ring left full by an earlier run restarts at 0, so the loop does not count a circle
    // straight away.
    var progress = b.progressView.value
    if (progress >= 100.0f) {
        b.progressView.currentValue = 0.0f
        b.progressView.invalidate()
        progress = 0.0f
    }
    while (isRequesting) {
        // Starting at 0, it takes about 167 steps of 0.6 to reach 100, roughly 33 seconds of 200
        // ms waits.
        progress += 0.6f
        mDataBinding.progressView.value = progress
        if (progress < 100.0f) {
            // Only the wait runs on the IO dispatcher; withContext resumes on the caller's
            // context, where the view updates run.
            withContext(AppDispatchers.ioDispatcher) {
                delay(200)
            }
            continue
        }

        b.progressView.currentValue = 0.0f
        b.progressView.invalidate()
        if (circleCount < CIRCLE_MAX) {
            this.circleCount =
                circleCount + 1
            mDataBinding.fifthText.text = "${circleCount}/$CIRCLE_MAX"

            mViewModel.receiveShortVideoPoint(
                1, {
                    // When nextReceive is 1, the received points are shown and
                    // FragmentLoadRunnable is posted after 2 s; any other value, or a failed
                    // request, marks the package received.
                    if (it.nextReceive == 1) {
                        val receivePoint = it.pointInfo.receivePoint
                        mDataBinding.fourthText.text = "+$receivePoint"
                        mDataBinding.fourthText.visible()
                        this.handler.postDelayed(FragmentLoadRunnable(this, 1), 2000)
                    } else {
                        markVideoPackageReceived()
                    }
                    updatePointText()
                }, {
                    markVideoPackageReceived()
                }
            )
            progress = 0.0f
            continue
        }

        this.isBlocked = true
        b.secondFrameLayout.gone()
        b.fifthText.visibility = View.INVISIBLE

        b.fourthImageView.visible()
        showProgressTip("点击领红包", 3000)
        // The reward key reads 0 until the put below stores 1, so the vibration and the auto click
        // run only on the first completion under that key.
        val autoClickStr = AppPreferences.get(VideoCircleHelper.getAutoShowCircleRewardKey(), 0) as Int
        if (autoClickStr == 0) {
            val pattern = longArrayOf(100, 300, 100, 300)
            if (VideoCircleHelper.vibrator == null) {
                VideoCircleHelper.vibrator = com.didichuxing.doraemonkit.util.Utils.getApp()
                    .getSystemService("vibrator") as Vibrator
            }
            VideoCircleHelper.vibrator?.vibrate(pattern, -1)
            val info = App.globalContext.getSharedPreferences("hasShowPackage", 0)
                .getString("hasShowPackage", "")
            // The hasShowPackage preference is written as "1" before the click, which limits the
            // automatic click to once.
            if (info != "1") {
                val editor = App.globalContext.getSharedPreferences("hasShowPackage", 0).edit()
                editor.putString("hasShowPackage", "1")
                editor.apply()
                mDataBinding.fourthImageView.callOnClick()
            }
        }
        AppPreferences.put(VideoCircleHelper.getAutoShowCircleRewardKey(), 1)
        break
    }
}
