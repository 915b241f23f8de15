package com.jallenia.videoduoduo.ui.splash

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.startup.InitializationProvider
import backend.BackendServer
import com.bnnshortvideo.flash.R
import com.jallenia.videoduoduo.idleUntil
import com.jallenia.videoduoduo.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppPreferences
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FrontActivityTest {

    /** A hot start shows the splash ad and the screen closes when the ad does. */
    @Test
    fun hotStartClosesWhenTheAdCloses() {
        val front = Robolectric.buildActivity(FrontActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(front.isFinishing)
    }

    /** After the first start, leaving the app and coming back opens the hot splash; the time away ends a counted stretch of use. */
    @Test
    fun comingBackFromTheBackgroundOpensTheHotSplash() {
        System.setProperty("videoduoduo.baseUrl", BackendServer.start(0))
        // Android creates the manifest's startup provider before the first screen; Robolectric doesn't.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        idleUntil { splash.get().supportFragmentManager.findFragmentByTag("agreement")?.view != null }
        splash.get().supportFragmentManager.findFragmentByTag("agreement")!!.requireView().findViewById<View>(R.id.buAgree).performClick()
        var next: Intent? = null
        idleUntil { next = shadowOf(splash.get()).nextStartedActivity; next != null }
        splash.pause().stop().destroy()
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup()

        main.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(AppPreferences["total_use_time", 0L] as Long > 0)
        main.restart().resume()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val started = generateSequence { app.nextStartedActivity }.map { it.component?.className }.toList()
        assertEquals(listOf(FrontActivity::class.java.name), started)
    }
}
