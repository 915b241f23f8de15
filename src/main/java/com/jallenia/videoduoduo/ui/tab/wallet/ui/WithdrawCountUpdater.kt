/*
 * Records one more withdrawal for the day: it increments and stores WITHDRAW_DAY_COUNT, stores
 * today's midnight as WITHDRAW_DAY, updates the progress bar and count text under rootView, then
 * asks the activity to show its withdrawal notice.
 */
package com.jallenia.videoduoduo.ui.tab.wallet.ui

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.bnnshortvideo.flash.R
import java.util.Calendar
import unnamed.AppPreferences
import unnamed.AppUtils

class WithdrawCountUpdater(
    private val rootView: View, private val activityRef: WithdrawActivity
) : () -> Unit {
    override fun invoke() {
        val currentDay = WithdrawActivity.DEFAULT_INDEX
        var withdrawCount = AppPreferences["WITHDRAW_DAY_COUNT", 0] as Int
        withdrawCount++
        AppPreferences["WITHDRAW_DAY_COUNT"] = withdrawCount

        val calendar = Calendar.getInstance()

        // 获取今日零点时间
        val today: Calendar = Calendar.getInstance()
        // clear() zeroes the milliseconds too, so WITHDRAW_DAY is exactly local midnight and any
        // time on the same day yields the same value.
        today.clear()
        today.set(calendar.get(Calendar.YEAR), calendar[Calendar.MONTH], calendar[Calendar.DAY_OF_MONTH], 0, 0, 0)
        AppPreferences["WITHDRAW_DAY"] = today.time.time

        AppUtils.logError("seeVideoRewardAD-----》调用一次" + " && " + withdrawCount)
        // 1. 进度条
        val progressBar = rootView.findViewById<ProgressBar>(R.id.pb_withdraw)
        progressBar?.progress = withdrawCount

        // 2. 文本
        rootView.findViewById<TextView>(R.id.tv_withdraw_count)?.apply {
            // Shown against a fixed total of 3, so a count of 2 reads 2/3.
            text = String.format("%s/3", withdrawCount)
        }

        activityRef.showWithdrawNotice()
        //提现提示
    }
}
