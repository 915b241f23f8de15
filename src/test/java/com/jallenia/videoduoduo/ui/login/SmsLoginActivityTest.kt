/*
 * Drives the SMS login screen against a local backend, with a guest logged in before each test.
 * The first test captures `System.out` to read the code the backend prints, waits for the
 * countdown on `agreementText`, types the code and waits for the screen to finish with the phone
 * bound. The second only checks the input state after the phone field is cleared and retyped.
 */
package com.jallenia.videoduoduo.ui.login

import android.view.View
import backend.BackendServer
import com.jallenia.videoduoduo.idleUntil
import com.jallenia.videoduoduo.net.Result
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.LoginManager
import unnamed.ToastHelper
import unnamed.doLogin
import java.io.ByteArrayOutputStream
import java.io.PrintStream

@RunWith(RobolectricTestRunner::class)
class SmsLoginActivityTest {
    /**
     * Order matters: storage first, then the base URL, which `doLogin` needs, then saving the
     * login it returns.
     */
    @Before
    fun guest() = runBlocking {
        MMKV.initialize(RuntimeEnvironment.getApplication()) // as App.onCreate does
        ToastHelper.init(RuntimeEnvironment.getApplication())
        System.setProperty("videoduoduo.baseUrl", BackendServer.start(0))
        LoginManager.saveLoginInfo((doLogin() as Result.Success).data)
    }

    @Test
    fun codeFromTheServerLogsInWithThePhoneBound() {
        val activity = Robolectric.buildActivity(SmsLoginActivity::class.java).setup().get()
        activity.binding.secondEditText.setText("13812345678")
        // The stand-in's SMS gateway prints the code it sends: the phone the user reads it on.
        val sms = ByteArrayOutputStream()
        val out = System.out
        // Autoflush puts each printed line into the buffer at once, so the polling below can see
        // it.
        System.setOut(PrintStream(sms, true))
        try {
            activity.binding.agreementText.performClick()
            // Waits until the printed SMS text, which contains "is " before the code, has
            // appeared.
            idleUntil { "is " in sms.toString() }
        } finally {
            // Restored in `finally` so later output is not lost if the wait throws.
            System.setOut(out)
        }
        // The countdown text ends with "S"; its first value must be 60S.
        idleUntil { activity.binding.agreementText.text.endsWith("S") }
        assertEquals("60S", activity.binding.agreementText.text.toString())
        // Takes the six digits printed after the phone number; `!!` fails the test if no such line
        // was printed.
        val code = Regex("13812345678 is (\\d{6})").find(sms.toString())!!.groupValues[1]
        activity.binding.firstEditText.setText(code)
        activity.binding.loginButton.performClick()
        idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertTrue(LoginManager.isMobileBound())
    }

    /** Clearing the phone number and typing another one makes the login button usable again. */
    @Test
    fun aPhoneTypedAfterClearingCanLogIn() {
        val activity = Robolectric.buildActivity(SmsLoginActivity::class.java).setup().get()
        activity.binding.secondEditText.setText("13812345678")
        activity.binding.clearImage.performClick()
        activity.binding.secondEditText.setText("13912345678")
        // Retyping after the clear must re-enable login and bring the clear icon back.
        assertTrue(activity.binding.loginButton.isEnabled)
        assertEquals(View.VISIBLE, activity.binding.clearImage.visibility)
    }
}
