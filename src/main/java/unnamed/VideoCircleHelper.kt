package unnamed

import android.os.Vibrator

/** The video tab's circle-reward keys and its vibrator, moved out of PlateUtils (which does not build yet). */
class VideoCircleHelper {
    companion object {
        @JvmStatic
        fun getUserVideoCircleNum(): String {
            // LoginManager loads the stored login_info JSON into its cache when nothing is cached.
            // With no login, the key ends in "null". For id 42 it is "userVideoCircleNum:42".
            return "userVideoCircleNum:" + LoginManager.getLoginInfo()?.id
        }

        @JvmStatic
        fun getAutoShowCircleRewardKey(): String {
            // Same lookup as getUserVideoCircleNum, with a different prefix.
            return "isAutoShowCircleRewardDialog:" + LoginManager.getLoginInfo()?.id
        }

        @JvmField
        var vibrator: Vibrator? = null
    }
}
