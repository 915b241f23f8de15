/*
 * Checks a first start of SplashActivity. A new local backend is started before each test. The
 * test waits, through waitFor, for the agreement dialog fragment and taps its agree button. It
 * then waits for the started activity and checks that it is MainActivity, that consent is stored
 * and that a login is saved. Last, it checks that the server accepts the stored token.
 */
package com.jallenia.videoduoduo.ui.splash

import android.os.Looper
import android.view.View
import backend.BackendServer
import com.bnnshortvideo.flash.R
import com.jallenia.videoduoduo.dialog.AgreementDialog
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppPreferences
import unnamed.LoginManager
import unnamed.requestPointInfo
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /**
     * Runs before each test, so each test gets a new server and the base URL points at it.
     */
    @Before
    fun server() {
        System.setProperty("videoduoduo.baseUrl", BackendServer.start(0))
    }

    /** A first start asks for consent; agreeing registers a guest the server knows and opens MainActivity. */
    @Test
    fun agreeingRegistersAGuestAndOpensMain() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The safe cast yields null until the fragment with tag agreement exists, so waitFor keeps
        // polling until it does.
        val dialog = waitFor { splash.supportFragmentManager.findFragmentByTag("agreement") as AgreementDialog? }
        dialog.requireView().findViewById<View>(R.id.buAgree).performClick()

        val next = waitFor { shadowOf(splash).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, next.component?.className)
        // The default false is returned if the key was never written, so only a stored true
        // passes.
        assertEquals(true, AppPreferences["isAgreePolicy", false])
        assertTrue(LoginManager.isLoggedIn())
        // The stored token is one the server accepts.
        assertTrue(runBlocking { requestPointInfo() } is Result.Success)
    }

    /**
     * Polls get up to 150 times. Each round advances the main looper by 100 ms, returns the first
     * non-null result and otherwise sleeps 20 ms of real time. After the last round it throws
     * AssertionError, about 15 s of looper time later.
     */
    private fun <T> waitFor(get: () -> T?): T {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            get()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }
}
