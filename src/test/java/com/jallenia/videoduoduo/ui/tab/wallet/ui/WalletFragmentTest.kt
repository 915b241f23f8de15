package com.jallenia.videoduoduo.ui.tab.wallet.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.bnnshortvideo.flash.R
import com.jallenia.videoduoduo.databinding.ActivityMainBinding
import com.jallenia.videoduoduo.guestOnBackend
import com.jallenia.videoduoduo.idleUntil
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.getApi
import com.jallenia.videoduoduo.ui.login.SmsLoginActivity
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
import org.robolectric.shadows.ShadowDialog
import unnamed.ApiRepository
import unnamed.AppPreferences
import unnamed.requestPointInfo
import java.time.Duration
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class WalletFragmentTest {

    @Before
    fun guest() = guestOnBackend()

    /** The welfare tab shows the task rows' states; an unbound guest's 去绑定 opens SMS login for binding. */
    @Test
    fun bindTaskOfAnUnboundGuestOpensSmsLogin() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (main.mDataBinding as ActivityMainBinding).llTab.getChildAt(2).performClick()
        val wallet = main.supportFragmentManager.fragments.filterIsInstance<WalletFragment>().single()
        idleUntil { wallet.newTaskViews[2].text == "去绑定" }
        assertEquals(listOf("去提现", "拆红包", "去绑定", "去填写"), wallet.newTaskViews.map { it.text.toString() })

        wallet.newTaskViews[2].performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(SmsLoginActivity::class.java.name, started.component?.className)
        assertEquals(1, started.getIntExtra("from", 0))
    }

    /** The new-user packages the server lists show side by side in the package row, unopened with their amounts. */
    @Test
    fun newUserPackagesShowInThePackageRow() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (main.mDataBinding as ActivityMainBinding).llTab.getChildAt(2).performClick()
        val wallet = main.supportFragmentManager.fragments.filterIsInstance<WalletFragment>().single()
        val row = wallet.mDataBinding.packageViewHeightLayout
        idleUntil { row.childCount == 3 }

        val packages = (0 until row.childCount).map { row.getChildAt(it) }
        assertEquals(listOf("0.3元", "0.5元", "1元"), packages.map { it.findViewById<TextView>(R.id.tv_unopen_num).text.toString() })
        assertTrue(packages.all { it.findViewById<TextView>(R.id.tv_unopen_num).visibility == View.VISIBLE })
        assertTrue(packages.none { it.findViewById<TextView>(R.id.tv_received).visibility == View.VISIBLE })
    }

    /** After a withdrawal, the withdrawal task's 立即领取 pays its reward after the ad, and 翻倍 doubles it once. */
    @Test
    fun withdrawalTaskPaysAndItsGoldDoubles() {
        AppPreferences.put("FLOAT_PACKAGE_POSITION", "2") // opening the tab claims no float package
        val before = runBlocking { // 3000 points from a red packet, withdrawn as the new user's 0.3 元; signed: no sign popup
            ApiRepository.dissolveStorm()
            getApi().submitCommon(hashMapOf("withdrawCode" to "withdraw_once_30", "realName" to "张三", "idCardNo" to "110101199001011234"))
            getApi().doSign()
            (requestPointInfo() as Result.Success).data.point.toLong()
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (main.mDataBinding as ActivityMainBinding).llTab.getChildAt(2).performClick()
        val wallet = main.supportFragmentManager.fragments.filterIsInstance<WalletFragment>().single()
        idleUntil { wallet.newTaskViews[0].text == "立即领取" }
        wallet.newTaskViews[0].performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_get_gold) != null }
        val paid = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_get_gold).text.toString().toLong()
        assertEquals((before + paid).toString(), wallet.mDataBinding.goldText.text.toString())

        ShadowDialog.getLatestDialog().findViewById<View>(R.id.fl_start_double).performClick() // 翻倍: the video, then the double
        idleUntil { wallet.mDataBinding.goldText.text == (before + 2 * paid).toString() }
        assertEquals(before + 2 * paid, (runBlocking { requestPointInfo() } as Result.Success).data.point.toLong())
    }

    /** A ready float package pays its coins after the reward video, 翻倍 doubles them once, and it cools down again; a cooling one leads to the video tab. */
    @Test
    fun readyFloatPackagePaysAndCoolsDown() {
        AppPreferences.put("float_package_cool_down_time_a", 0L)
        AppPreferences.put("FLOAT_PACKAGE_POSITION", "2") // the tab bubble follows B, so opening the tab claims nothing
        val before = runBlocking { getApi().doSign(); (requestPointInfo() as Result.Success).data.point.toLong() } // signed: no sign popup
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.mDataBinding as ActivityMainBinding
        tabs.llTab.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val wallet = main.supportFragmentManager.fragments.filterIsInstance<WalletFragment>().single().mDataBinding
        assertEquals("点击领取", wallet.floatATextView.text.toString())

        wallet.floatATextView.performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_get_gold) != null }
        val paid = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_get_gold).text.toString().toLong()
        assertTrue("$paid", paid in 1500L..1999L)
        val point = (runBlocking { requestPointInfo() } as Result.Success).data.point.toLong()
        assertEquals(before + paid, point)
        assertEquals(point.toString(), wallet.goldText.text.toString())
        assertEquals("看视频02:00", wallet.floatATextView.text.toString())

        ShadowDialog.getLatestDialog().findViewById<View>(R.id.fl_start_double).performClick() // 翻倍: the video, then the double
        idleUntil { wallet.goldText.text == (point + paid).toString() }
        assertEquals(point + paid, (runBlocking { requestPointInfo() } as Result.Success).data.point.toLong())

        wallet.floatBTextView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, tabs.viewPager.currentItem)
    }

    /** On a device whose language writes decimals with a comma: the gold dialog shows the yuan still missing to withdraw. */
    @Test
    fun goldDialogShowsWhatIsMissingOnACommaDecimalDevice() {
        val language = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            AppPreferences.put("float_package_cool_down_time_a", 0L)
            AppPreferences.put("FLOAT_PACKAGE_POSITION", "2")
            AppPreferences.put("last_sign_in_time", System.currentTimeMillis()) // no sign-in step today
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            (main.mDataBinding as ActivityMainBinding).llTab.getChildAt(2).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            main.supportFragmentManager.fragments.filterIsInstance<WalletFragment>().single().mDataBinding.floatATextView.performClick()
            idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_get_gold) != null }
            val missing = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_withdraw_money).text.toString()
            assertTrue(missing, missing.toFloat() in 0.1f..0.15f) // the package's 1500 to 1999 of the 3000 to withdraw
        } finally {
            Locale.setDefault(language)
        }
    }
}
