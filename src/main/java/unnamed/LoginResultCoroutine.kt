/*
 * Routes a login Result: success passes the login data and 1 to LoginManager.onLoginSuccess, and
 * failure shows its error message as a toast.
 */
package unnamed

import com.jallenia.videoduoduo.bean.LoginInfoBean
import com.jallenia.videoduoduo.net.Result

/**
 * 登录结果
 */
fun loginResultCoroutine(result: Result<LoginInfoBean>) {
    when (result) {
        is Result.Success -> {
            LoginManager.onLoginSuccess(result.data, 1)
        }
        is Result.Failure -> {
            ToastHelper.show(result.errorMsg)
        }
    }
}
