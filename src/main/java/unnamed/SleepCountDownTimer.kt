package unnamed

import android.os.CountDownTimer
import com.jallenia.videoduoduo.ui.sleep.SleepToEarnMoneyFragment

/**
 * The sleep claim's wait: the button shows the time left (h:mm:ss); at the end the status is
 * fetched again, which enables the claim.
 */
class SleepCountDownTimer(private val fragment: SleepToEarnMoneyFragment, millis: Long) :
    CountDownTimer(millis, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        val seconds = millisUntilFinished / 1000
        fragment.mDataBinding.signText.text = "${seconds / 3600}:" + TimeUtil.formatTime(seconds % 3600)
    }

    override fun onFinish() {
        fragment.mViewModel.getSignData()
    }
}
