package com.jallenia.videoduoduo.ui.splash

import android.os.Looper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FrontActivityTest {

    /** J3: a hot start shows the splash ad and the screen closes when the ad does. */
    @Test
    fun hotStartClosesWhenTheAdCloses() {
        val front = Robolectric.buildActivity(FrontActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(front.isFinishing)
    }
}
