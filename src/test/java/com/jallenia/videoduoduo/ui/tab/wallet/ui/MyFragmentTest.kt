/*
 * Checks two profile-tab flows in MainActivity, each on its own local backend with consent stored.
 * The first stores the teen-mode password 1234 before the activity exists. It opens the tab, taps
 * the switch and types 1234 into the dialog's field, then expects the mode flag to be true. The
 * second logs in a guest with nothing bound. It expects the 去登录 text to be visible and the avatar
 * tap to start LoginActivity.
 */
package com.jallenia.videoduoduo.ui.tab.wallet.ui

import android.os.Looper
import android.view.View
import android.widget.EditText
import backend.BackendServer
import com.bnnshortvideo.flash.R
import com.jallenia.videoduoduo.databinding.ActivityMainBinding
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.ui.login.LoginActivity
import com.jallenia.videoduoduo.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AppPreferences
import unnamed.LoginManager
import unnamed.doLogin
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MyFragmentTest {

    /** On the profile tab, the teen-mode switch asks for the set password and turns the mode on with it. */
    @Test
    fun teenModeSwitchTurnsTheModeOnWithThePassword() {
        System.setProperty("videoduoduo.baseUrl", BackendServer.start(0))
        AppPreferences.put("isAgreePolicy", true)
        // Stored before MainActivity is built, so the password is in place before the switch asks
        // for it.
        AppPreferences.put("switchAdolescentModePassWord", "1234")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (main.mDataBinding as ActivityMainBinding).llTab.getChildAt(3).performClick()
        // Advances the main looper by a second so the tab switch finishes and MyFragment exists.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val my = main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().single()

        my.mDataBinding.adolescentModeSwitch.performClick()
        // No button is tapped after typing; the assertion depends only on the matching text
        // entered and the idle that follows.
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.et).setText("1234")
        shadowOf(Looper.getMainLooper()).idle()
        // The default false means the test passes only if the switch actually stored true.
        assertEquals(true, AppPreferences["switchAdolescentMode", false])
    }

    /** A guest (nothing bound) sees 去登录 on the profile tab, and the avatar opens the login. */
    @Test
    fun guestAvatarOpensTheLogin() = runBlocking {
        // This test starts its own server, since the class has no shared setup.
        System.setProperty("videoduoduo.baseUrl", BackendServer.start(0))
        AppPreferences.put("isAgreePolicy", true)
        // doLogin registers a guest with nothing bound, the case in which the tab offers the
        // login.
        LoginManager.saveLoginInfo((doLogin() as Result.Success).data)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (main.mDataBinding as ActivityMainBinding).llTab.getChildAt(3).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val my = main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().single()
        // For a guest the 去登录 text must be visible.
        assertEquals(View.VISIBLE, my.mDataBinding.toLoginText.visibility)

        my.mDataBinding.ivHead.performClick()
        // The !! fails the test if the recorded intent names no component.
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
