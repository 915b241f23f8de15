/*
 * Binds PointDailyTask rows for a daily task list. A common pass sets the title with progress, the
 * description and the reward in 金豆, and hides the video ad badge. The task type then rewrites the
 * labels, the icon and the action button state. A completed task recolors the action row's shape
 * gradient through ShapeLinearLayout's builder. A claimable task shows the ad badge unless the app
 * config reports loading. Types 7 and 8 read TaskTimerStore, and type 8 starts a per-second
 * CountdownTask on a Timer; countdownRunning guards it so that rebinding does not start a second
 * timer.
 */
package com.jallenia.videoduoduo.ui.tab.wallet.adpater

import android.graphics.Color
import android.widget.TextView

import com.allen.library.shape.ShapeLinearLayout
import com.bnnshortvideo.flash.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.videoduoduo.bean.TaskCenterData

import java.util.Timer

import unnamed.AppConfigHolder
import unnamed.CallbackHolder
import unnamed.CountdownTask
import unnamed.MapConstructor
import unnamed.TaskTimerStore

class TaskAdapter protected constructor(): BaseQuickAdapter<Any, BaseViewHolder>(0) {

    /**
     * countdownTimer and countdownTask hold the running type 8 countdown; countdownRunning is set
     * when the countdown starts and is the only check against scheduling another one.
     */
    var countdownTimer: Timer? = null
    var countdownTask: CountdownTask? = null
    var countdownRunning = false

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Items must be PointDailyTask; any other item throws ClassCastException.
        val data = item as TaskCenterData.PointDailyTask
        holder.setText(R.id.tv_name, "${data.title} ${data.completeNumber}/${data.total}")
            .setText(R.id.tv_intro, data.desc)
            .setText(R.id.tv_reward_point, "+" + MapConstructor.formatNumber(data.point, 6) +"金豆")
            // Hidden on every bind so that a recycled row does not keep the badge; the claimable
            // branches below show it again.
            holder.setGone(R.id.iv_video_ad, true)

        val llAction = holder.getView<ShapeLinearLayout>(R.id.ll_action)
        val tvAction = holder.getView<TextView>(R.id.tv_action)
        when(data.type){
            1 ->{
                holder.setText(R.id.tv_name, data.title)
                holder.setText(R.id.tv_reward_point, "最高领${data.point}金豆")
                tvAction.text = "去赚钱"
            }
            2 ->{
                holder.setText(R.id.tv_name, "看广告赚金豆(${data.completeNumber}/${data.total})")
                tvAction.text = "看视频"
                // The task is done once completeNumber reaches total, for example 3/3; the label
                // switches to 已完成, and both the text background and the row's shape colors are
                // replaced.
                if (data.completeNumber >= data.total) {
                    tvAction.text = "已完成"
                    holder.setBackgroundResource(R.id.tv_action, R.drawable.wallet_btn_bg_complete_shape)
                    val builder = llAction.getShapeBuilder()
                    builder?.let{
                        it.startColor = Color.parseColor("#ffd8d8d8")
                        it.endColor = Color.parseColor("#ffd8d8d8")
                        it.applyBackground(llAction)
                    }
                } else {
                    // The ad badge appears only while the config is not loading, the same rule
                    // that every claimable branch here uses.
                    if (!AppConfigHolder.config.isLoading){
                        holder.setGone(R.id.iv_video_ad, false)
                    }
                }
                holder.setImageResource(R.id.iv_task, R.mipmap.ic_daily_task2)
            }
            3 ->{
                holder.setText(R.id.tv_name, "填写邀请码")
                holder.setText(R.id.tv_reward_point, "+${data.point}金豆")
                holder.setText(R.id.tv_action, "去填写")
            }
            4 ->{
                holder.setText(R.id.tv_name, "邀请赚金豆")
                // Type 4 is complete only when completeNumber is exactly 1, whatever the total;
                // otherwise, received chooses between a claim label with the ad badge and an
                // invite label.
                if (data.completeNumber == 1) {
                    holder.setText(R.id.tv_action, "已完成")
                    val builder = llAction.getShapeBuilder()
                    builder?.let{
                        it.startColor = Color.parseColor("#ffd8d8d8")
                        it.endColor = Color.parseColor("#ffd8d8d8")
                        it.applyBackground(llAction)
                    }
                } else {
                    if (data.received) {
                        holder.setText(R.id.tv_action, "立即领取")
                        if (!AppConfigHolder.config.isLoading){
                            holder.setGone(R.id.iv_video_ad, false)
                        }
                    } else {
                        holder.setText(R.id.tv_action, "去邀请")
                    }
                }
                holder.setText(R.id.tv_reward_point, "+${data.point}" + "金豆")
                holder.setImageResource(R.id.iv_task, R.mipmap.ic_daily_task1)
            }
            7 ->{
                holder.setText(R.id.tv_name, "浏览资讯赚钱(${data.completeNumber}/${data.total})")
                holder.setImageResource(R.id.iv_task, R.mipmap.ic_daily_task4)
                // Completion here is fixed at completeNumber 5 rather than data.total; while the
                // task is incomplete, a readyCount of 0 in TaskTimerStore makes the row claimable.
                if (data.completeNumber == 5) {
                    holder.setText(R.id.tv_action, "已完成")
                    val builder = llAction.getShapeBuilder()
                    builder?.let{
                        it.startColor = Color.parseColor("#ffd8d8d8")
                        it.endColor = Color.parseColor("#ffd8d8d8")
                        it.applyBackground(llAction)
                    }
                } else {
                    if (TaskTimerStore.readyCount == 0){
                        holder.setText(R.id.tv_action, "立即领取")
                        if (!AppConfigHolder.config.isLoading){
                            holder.setGone(R.id.iv_video_ad, false)
                        }
                    } else {
                        holder.setText(R.id.tv_action, "去浏览")
                    }
                }
            }
            8 ->{
                holder.setText(R.id.tv_name, "累计在线15分钟(${data.completeNumber}/${data.total})")
                holder.setImageResource(R.id.iv_task, R.mipmap.ic_daily_task3)
                // Complete at completeNumber 1; otherwise, remainingSeconds of 0 makes the row
                // claimable and any other value leads to the countdown start below.
                if (data.completeNumber == 1) {
                    holder.setText(R.id.tv_action, "已领取")
                    val builder = llAction.getShapeBuilder()
                    builder?.let{
                        it.startColor = Color.parseColor("#ffd8d8d8")
                        it.endColor = Color.parseColor("#ffd8d8d8")
                        it.applyBackground(llAction)
                    }
                } else {
                    val remaining = TaskTimerStore.remainingSeconds
                    if (remaining == 0){
                        holder.setText(R.id.tv_action, "立即领取")
                        if (!AppConfigHolder.config.isLoading){
                            holder.setGone(R.id.iv_video_ad, false)
                        }
                    } else {
                        // Only the first bind with time left starts a timer; later binds skip this
                        // block for as long as countdownRunning stays true.
                        if (!countdownRunning) {
                            // The holder is seeded with the current remaining seconds, and
                            // CountdownTask receives it together with this adapter and the action
                            // TextView.
                            val cb = CallbackHolder()
                            cb.remainingSeconds = TaskTimerStore.remainingSeconds
                            countdownRunning = true
                            countdownTimer = Timer()
                            val task = CountdownTask(cb, this, tvAction)
                            countdownTask = task
                            // Starts with no delay and then repeats every 1000 ms on the Timer's
                            // own background thread, not on the main thread.
                            countdownTimer?.schedule(task, 0, 1000)
                        }
                    }
                }
                }
        }
    }
}
