/*
 * Logs a guest in against a local backend before each test. The test then fills the feedback
 * content and phone, checks that submit is enabled, taps it and waits until the screen is
 * finishing. Finally it reads the toast text through Robolectric.
 */
package com.jallenia.videoduoduo.ui.other.activity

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
import org.robolectric.shadows.ShadowToast
import unnamed.LoginManager
import unnamed.ToastHelper
import unnamed.doLogin

@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {
    /**
     * Storage and toast helper first, then the base URL, which `doLogin` needs, then saving its
     * login data.
     */
    @Before
    fun guest() = runBlocking {
        MMKV.initialize(RuntimeEnvironment.getApplication()) // as App.onCreate does
        ToastHelper.init(RuntimeEnvironment.getApplication())
        System.setProperty("videoduoduo.baseUrl", BackendServer.start(0))
        LoginManager.saveLoginInfo((doLogin() as Result.Success).data)
    }

    @Test
    fun filledFormIsSubmittedAndTheScreenCloses() {
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        activity.binding.etContent.setText("视频加载太慢")
        activity.binding.etPhone.setText("13800000000")
        // Checked before the click so a disabled button fails here rather than as a missing
        // finish.
        assertTrue(activity.binding.tvSubmit.isEnabled)
        activity.binding.tvSubmit.performClick()
        idleUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
        // The toast shown on success is read from Robolectric's record of the latest toast.
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
    }
}
