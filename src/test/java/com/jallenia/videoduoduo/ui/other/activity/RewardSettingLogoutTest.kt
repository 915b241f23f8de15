/*
 * Checks that confirming logout in RewardSettingActivity clears the stored login and closes the
 * screen. The test stores a login first and opens the activity. It taps the logout row and looks
 * up the dialog fragment by its tag. It then uses a recursive text search to tap the dialog's 退出登录
 * button. Between the taps it idles the main looper so each posted step runs.
 */
package com.jallenia.videoduoduo.ui.other.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jallenia.videoduoduo.bean.LoginInfoBean
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.LoginManager

@RunWith(RobolectricTestRunner::class)
class RewardSettingLogoutTest {

    /**
     * Searches depth first, children in index order, and returns the first TextView whose whole
     * text equals text. A TextView whose text differs ends its branch, and the result is null when
     * nothing matches.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun confirmingLogoutForgetsTheLoginAndCloses() {
        // MMKV is initialized before the login is saved and before the activity is built.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        LoginManager.saveLoginInfo(LoginInfoBean(id = "9", token = "t-9", bindMobile = 1))
        val activity = Robolectric.buildActivity(RewardSettingActivity::class.java).setup().get()

        activity.mDataBinding.logoutLayout.performClick()
        // Lets the click's posted work run, so the dialog fragment is added before it is looked up
        // by tag.
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.findFragmentByTag("BottomCenterDialog") as BottomCenterDialog
        // The !! fails the test with a NullPointerException if the dialog holds no view with
        // exactly this text.
        find(dialog.requireView(), "退出登录")!!.performClick()
        ShadowLooper.idleMainLooper()

        assertFalse(LoginManager.isLoggedIn())
        assertTrue(activity.isFinishing)
    }
}
