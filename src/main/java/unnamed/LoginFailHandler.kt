package unnamed

import com.jallenia.videoduoduo.bean.LoginInfoBean
import com.jallenia.videoduoduo.net.Result

/**
 * The splash's guest-registration result: a success stores the login and runs [onLoggedIn], any
 * other result shows its message and runs [onFailed]. The last argument is unused.
 */
class LoginFailHandler(
    private val onLoggedIn: () -> Unit,
    private val onFailed: () -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (Result<LoginInfoBean>) -> Unit {
    override suspend fun invoke(result: Result<LoginInfoBean>) {
        if (result is Result.Success) {
            LoginManager.saveLoginInfo(result.data)
            onLoggedIn()
        } else {
            if (result is Result.Failure) ToastHelper.show(result.errorMsg)
            onFailed()
        }
    }
}
