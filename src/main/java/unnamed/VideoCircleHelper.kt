package unnamed

import android.os.Vibrator
import com.jallenia.videoduoduo.bean.LoginInfoBean
import com.google.gson.Gson

/** The video tab's circle-reward keys and its vibrator, moved out of PlateUtils (which does not build yet). */
class VideoCircleHelper {
    companion object {
        @JvmStatic
        fun getUserVideoCircleNum(): String {
            // Falls back to the stored login_info JSON and fills LoginManager's cache from it.
            // With no login, the key ends in "null". For id 42 it is "userVideoCircleNum:42".
            var loginInfo: LoginInfoBean? = LoginManager.loginInfo
            if (loginInfo == null) {
                val json = AppPreferences["login_info", ""] as String
                if (json.isEmpty()) {
                    loginInfo = null
                } else {
                    val bean = Gson().fromJson<LoginInfoBean>(json, LoginManager.LoginInfoTypeToken().type)
                    loginInfo = bean
                    LoginManager.loginInfo = bean
                    LoginManager.userId = bean.id
                }
            }
            return "userVideoCircleNum:" + loginInfo?.id
        }

        @JvmStatic
        fun getAutoShowCircleRewardKey(): String {
            // Same lookup as getUserVideoCircleNum, with a different prefix.
            var loginInfo: LoginInfoBean? = LoginManager.loginInfo
            if (loginInfo == null) {
                val json = AppPreferences["login_info", ""] as String
                if (json.isEmpty()) {
                    loginInfo = null
                } else {
                    val bean = Gson().fromJson<LoginInfoBean>(json, LoginManager.LoginInfoTypeToken().type)
                    loginInfo = bean
                    LoginManager.loginInfo = bean
                    LoginManager.userId = bean.id
                }
            }
            return "isAutoShowCircleRewardDialog:" + loginInfo?.id
        }

        @JvmField
        var vibrator: Vibrator? = null
    }
}
