package unnamed

import com.jallenia.videoduoduo.model.WithdrawCountDown
import com.jallenia.videoduoduo.net.Result

// Stores a positive test withdraw countdown from a successful response.
fun Result<WithdrawCountDown>.handleWithdrawCountdown() {
  if (this is Result.Success) {
    // Failures and zero or negative countdowns leave the stored limit untouched.
    if (data.testWithdrawCountdown > 0) {
      AppPreferences.put("countdown_limit_time", data.testWithdrawCountdown)
    }
  }
}
