/*
 * Returns a suspend lambda. Each invocation builds a fresh map of device fields from AdInit and
 * passes the withdraw countdown API call to execute.
 */
package unnamed

import com.jallenia.ad.startover.AdInit
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.getApi

/**
 * 请求提现倒计时数据
 */
fun withdrawCountDown() = suspend {
    val hashMap = HashMap<String, String>()
    hashMap["oaid"] = AdInit.localOaid
    hashMap["deviceStartTime"] =
        AdInit.deviceStartTime.toString()
    hashMap["model"] = AdInit.model
    execute {
        getApi().getWithdrawCountDown(hashMap)
    }
}
