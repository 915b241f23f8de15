/*
 * Checks the evening sleep-gold claim. The backend's sleep clock is fixed at 21:00 today, and a
 * guest is set up on the backend. The fragment is opened, and the test waits for 立即领取 before
 * reading the balance from the server. It taps the button and waits for 已领取, then reads the
 * balance again. The gain must be between 500 and 2000, and the gold line must show the new
 * balance.
 */
package com.jallenia.videoduoduo.ui.sleep

import backend.BackendServer
import com.jallenia.videoduoduo.guestOnBackend
import com.jallenia.videoduoduo.idleUntil
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.openOnMain
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.requestPointInfo
import java.time.Clock
import java.time.LocalDate
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
class SleepToEarnMoneyFragmentTest {

    /**
     * sleepClock is shared static state, so it is reset to the system clock after each test to
     * keep the fixed 21:00 out of later tests.
     */
    @After
    fun clock() {
        BackendServer.sleepClock = Clock.systemDefaultZone()
    }

    /** In the evening 立即领取 claims the sleep gold, and the gold line then shows the new balance. */
    @Test
    fun eveningClaimShowsTheNewBalance() {
        val zone = ZoneId.systemDefault()
        // A fixed clock at today's 21:00 in the default zone, so the claim is in the evening
        // whatever time the test runs.
        BackendServer.sleepClock = Clock.fixed(LocalDate.now().atTime(21, 0).atZone(zone).toInstant(), zone)
        guestOnBackend()
        val screen = openOnMain(SleepToEarnMoneyFragment()).mDataBinding
        idleUntil { screen.signText.text.toString() == "立即领取" }
        // The balance is read only once the button offers the claim, so it is the amount before
        // claiming.
        val before = (runBlocking { requestPointInfo() } as Result.Success).data.point

        screen.withdrawButton.performClick()
        idleUntil { screen.signText.text.toString() == "已领取" }
        val point = (runBlocking { requestPointInfo() } as Result.Success).data.point
        // The message shows both values on failure; for example, 300 -> 1100 is a gain of 800 and
        // passes.
        assertTrue("$before -> $point", point - before in 500..2000)
        // The gold line is the balance followed by a space and 金币, for example 1100 金币.
        assertEquals("$point 金币", screen.goldText.text.toString())
    }
}
