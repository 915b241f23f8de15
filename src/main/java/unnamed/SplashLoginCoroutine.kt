package unnamed

import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.getApi

// Registers a tourist account and returns the wrapped API result.
suspend fun doLogin() = execute {
  // The tourist registration call sends an empty parameter map.
  val map = HashMap<String, String>()
  getApi().doRegisterTourist(map)
}
