/*
 * Runs the profile path end to end against a local backend for a user with a bound phone. The test
 * logs in through the one-click API and stores the returned info. It then opens MainActivity,
 * switches to the profile tab and checks the nickname there. Next it taps the avatar and builds
 * PersonInfoActivity from the intent that tap recorded. Finally it checks the nickname, the invite
 * code and the 已绑定 phone label against the same login info.
 */
package com.jallenia.videoduoduo.ui.other.activity

import android.os.Looper
import backend.BackendServer
import com.jallenia.videoduoduo.databinding.ActivityMainBinding
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.getApi
import com.jallenia.videoduoduo.ui.main.MainActivity
import com.jallenia.videoduoduo.ui.tab.wallet.ui.MyFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppPreferences
import unnamed.LoginManager
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PersonInfoActivityTest {

    /** A user with a bound phone taps the profile tab's avatar and sees the personal info. */
    @Test
    fun boundUserAvatarOpensThePersonalInfo() = runBlocking {
        // The address the server returns becomes the base URL property, which is set before the
        // first request or screen is created.
        System.setProperty("videoduoduo.baseUrl", BackendServer.start(0))
        // Stores consent as already given, the same flag that agreeing on the splash sets in
        // SplashActivityTest.
        AppPreferences.put("isAgreePolicy", true)
        // The one-click login with the carrier's token binds the phone on the server.
        val info = (execute { getApi().doOneClickLogin(hashMapOf("accessToken" to "13800000000")) } as Result.Success).data
        LoginManager.saveLoginInfo(info)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (main.mDataBinding as ActivityMainBinding).llTab.getChildAt(3).performClick()
        // Advances the paused main looper by one second so the tab switch and any work it posted
        // can run before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // single() fails if the tab switch produced no MyFragment or more than one.
        val my = main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().single()
        assertEquals(info.nickname, my.mDataBinding.loginNickNameText.text.toString())

        my.mDataBinding.ivHead.performClick()
        // nextStartedActivity is the intent recorded by the avatar click, so the activity is built
        // with exactly the extras that click put in it.
        val person = Robolectric.buildActivity(PersonInfoActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals(info.nickname, person.binding.nameText.text.toString())
        assertEquals(info.inviteCode, person.binding.inviteText.text.toString())
        assertEquals("已绑定", person.binding.phoneText.text.toString())
    }
}
