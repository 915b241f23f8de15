/*
 * Drives the login screen on Robolectric. The two one-click tests log a guest in against a local
 * backend, tap one-click login, wait until the activity is finishing and check that the phone
 * counts as bound. The second of them taps the app icon first and drains the main looper so that
 * work is done before the login tap. The agreement test needs no backend: a tap on the agreement
 * line must set `isAgreementChecked` and swap its left drawable to the checked icon.
 */
package com.jallenia.videoduoduo.ui.login

import android.os.Looper
import backend.BackendServer
import com.bnnshortvideo.flash.R
import com.jallenia.videoduoduo.idleUntil
import com.jallenia.videoduoduo.net.Result
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.LoginManager
import unnamed.doLogin

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    /** One-click login hands the carrier's token to the server, which binds the phone; the screen closes. */
    @Test
    fun oneClickLoginBindsThePhoneAndCloses() {
        MMKV.initialize(RuntimeEnvironment.getApplication()) // as App.onCreate does
        // Set before `doLogin` so the guest login goes to this backend.
        System.setProperty("videoduoduo.baseUrl", BackendServer.start(0))
        LoginManager.saveLoginInfo(runBlocking { (doLogin() as Result.Success).data })
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.binding.tvOneClickLogin.performClick()
        // The assertion after the wait repeats the condition, so the test still fails if waiting
        // ends without it.
        idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertTrue(LoginManager.isMobileBound())
    }

    /** A tap on the app icon first (it readies the login page) leaves one-click login working. */
    @Test
    fun oneClickLoginWorksAfterTheAppIconIsTapped() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        System.setProperty("videoduoduo.baseUrl", BackendServer.start(0))
        LoginManager.saveLoginInfo(runBlocking { (doLogin() as Result.Success).data })
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.binding.ivAppIcon.performClick()
        // Finishes the main-thread work queued by the icon tap before the login tap.
        shadowOf(Looper.getMainLooper()).idle()
        activity.binding.tvOneClickLogin.performClick()
        idleUntil { activity.isFinishing }
        assertTrue(LoginManager.isMobileBound())
    }

    /** Tapping the agreement line ticks it, and its box shows checked. */
    @Test
    fun agreementLineTicksTheAgreement() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.binding.tvAgreement.performClick()
        assertTrue(activity.isAgreementChecked)
        // Index 0 of `compoundDrawables` is the left drawable; `createdFromResId` tells which
        // resource it was made from.
        val box = activity.binding.tvAgreement.compoundDrawables[0]
        assertEquals(R.drawable.ic_login_agreement_checked, shadowOf(box).createdFromResId)
    }
}
