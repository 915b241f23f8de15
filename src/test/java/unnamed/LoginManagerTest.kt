package unnamed

import com.jallenia.videoduoduo.bean.LoginInfoBean
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoginManagerTest {

    @Test
    fun loginStateComesFromWhatTheLoginStored() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        assertFalse(LoginManager.isLoggedIn())

        // A guest login: a token, nothing bound.
        LoginManager.saveLoginInfo(LoginInfoBean(id = "7", token = "t-7"))
        LoginManager.loginInfo = null // as after a restart: only the store is left
        assertTrue(LoginManager.isLoggedIn())
        assertFalse(LoginManager.isAnyBound())
        assertEquals("7", LoginManager.getLoginInfo()?.id)

        LoginManager.saveLoginInfo(LoginInfoBean(id = "7", token = "t-7", bindWechat = 1))
        assertTrue(LoginManager.isWechatBound())

        LoginManager.clear()
        assertFalse(LoginManager.isLoggedIn())
        assertEquals(null, LoginManager.getLoginInfo())
    }
}
