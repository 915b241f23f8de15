/*
 * Requests a mobile code for one phone number by building a parameter map and passing the nested
 * request to execute, which yields the untyped result.
 */
package unnamed

import com.jallenia.videoduoduo.net.BaseResponse
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.getApi
import java.util.HashMap

/**
 * 获取验证码
 */
class SendMobileCodeCoroutine(@JvmField val phone: String) {


    suspend fun invokeSuspend(): Any? {
        val params: HashMap<String, String> = HashMap()
        // The map holds a single entry, with the phone number stored under the key "mobile".
        params["mobile"] = phone
        return execute { SendMobileCodeRequestCoroutine(params).invokeSuspend() }
    }

    class SendMobileCodeRequestCoroutine(@JvmField val map: HashMap<String, String>) {
        suspend fun invokeSuspend(): BaseResponse<String> {
            return getApi().sendMobileCode(map)
        }

    }
}
