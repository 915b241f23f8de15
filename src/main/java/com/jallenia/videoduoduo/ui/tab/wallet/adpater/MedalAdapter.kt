/*
 * Binds MedalBean rows in three states. An already received row shows the color icon and a
 * disabled receive button. A claimable row shows the color icon and an enabled button, and its
 * bottom area is highlighted and queued for animation. Any other row shows the grey icon with a
 * progress bar. Claimability and progress depend on medalType: type 1 reads today's short-video
 * count or duration from AppPreferences, type 2 reads PointInfoStore.coinCount, and type 3 is
 * always claimable. Views queued in pendingViews are animated later, when startAnimations is
 * called.
 */
package com.jallenia.videoduoduo.ui.tab.wallet.adpater

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.bnnshortvideo.flash.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.videoduoduo.bean.MedalBean

import unnamed.AppConfigHolder
import unnamed.AppPreferences
import unnamed.DeviceIdUtils
import unnamed.FloatViewHelper
import unnamed.MapConstructor
import unnamed.PointInfoStore
import unnamed.ReceiveAnimator

class MedalAdapter(list: List<MedalBean>, val medalType: Int, val firstItemEnabled: Boolean)
    : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.medal_item_layout, list as MutableList<Any>) {

    /**
     * Collects the fl_bottom views of highlighted claimable rows as they are bound; this class
     * only ever adds to the list.
     */
    var pendingViews = ArrayList<View>()

    init {
        // Routes taps on the receive button to the adapter's child-click listener.
        addChildClickViewIds(R.id.tv_receive)
    }

    /**
     * Call this after rows are bound, so the list already holds the views; each collected view
     * gets ReceiveAnimator.startAnimation.
     */
    fun startAnimations() {
        for (view in pendingViews) {
            ReceiveAnimator.startAnimation(view)
        }
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        val bean = item as MedalBean
        val tvReceive = holder.getView<TextView>(R.id.tv_receive)
        holder.setText(R.id.tv_title, bean.title)
        holder.setText(R.id.tv_reward_point, "+${MapConstructor.formatNumber(bean.rewardPoint, 6)}金币")
        if (bean.receiveStatus == 1) {
            Glide.with(context).load(bean.icon).into(holder.getView<ImageView>(R.id.iv_medal))
            FloatViewHelper.hide(holder.getView<View>(R.id.fl_progress))
            FloatViewHelper.show(tvReceive)
            holder.setEnabled(R.id.tv_receive, false)
            holder.setTextColorRes(R.id.tv_receive, R.color.white)
            holder.setText(R.id.tv_receive, "已领取")
        } else {
            val canClaim = when (medalType) {
                1 -> {
                    // Positions 0 to 6 compare the watched-video count with maxProgress, and later
                    // positions compare the watch duration; position 3 with 5 videos watched and
                    // maxProgress 10 is not claimable.
                    if (holder.getLayoutPosition() <= 6) {
                        // The cast assumes the stored value is an Int; a value of any other type
                        // throws ClassCastException.
                        val watched = AppPreferences.get("today_watch_short_video_num", 0) as Int
                        watched >= bean.maxProgress
                    } else {
                        val duration = AppPreferences.get("today_watch_short_video_duration", 0) as Int
                        duration >= bean.maxProgress
                    }
                }
                2 -> PointInfoStore.coinCount >= bean.maxProgress
                3 -> true
                else -> false
            }

            if (canClaim) {
                Glide.with(context).load(bean.icon).into(holder.getView<ImageView>(R.id.iv_medal))
                FloatViewHelper.hide(holder.getView<View>(R.id.fl_progress))
                FloatViewHelper.show(tvReceive)
                holder.setEnabled(R.id.tv_receive, true)
                holder.setTextColor(R.id.tv_receive, Color.WHITE)
                holder.setText(R.id.tv_receive, "可领取")
                DeviceIdUtils.applyAdIcon(holder.getView<TextView>(R.id.tv_receive), R.mipmap.icon_medal_ad)
                when (medalType) {
                    3 -> {
                        // For type 3, row 0 is highlighted only when firstItemEnabled is set, row
                        // 1 only when bind_wx is 1, and later rows always; the button reads as
                        // claimable either way.
                        val eligible = when (holder.getLayoutPosition()) {
                            0 -> firstItemEnabled
                            1 -> AppPreferences.get("bind_wx", 0) == 1
                            else -> true
                        }
                        if (eligible) {
                            pendingViews.add(holder.getView<View>(R.id.fl_bottom))
                            ReceiveAnimator.highlight(holder.getView<View>(R.id.fl_bottom))
                        }
                    }
                    else -> {
                        pendingViews.add(holder.getView<View>(R.id.fl_bottom))
                        ReceiveAnimator.highlight(holder.getView<View>(R.id.fl_bottom))
                    }
                }
            } else {
                Glide.with(context).load(bean.iconGrey).into(holder.getView<ImageView>(R.id.iv_medal))
                FloatViewHelper.show(holder.getView<View>(R.id.fl_progress))
                FloatViewHelper.hide(tvReceive)
                val max = bean.maxProgress
                // Continuing the earlier example, max 10 and progress 5 fill the bar halfway and
                // show "5/10". Type 3 never reaches this branch because it is always claimable,
                // and other unknown types show 0.
                val progress = when (medalType) {
                    1 -> {
                        if (holder.getLayoutPosition() <= 6) {
                            AppPreferences.get("today_watch_short_video_num", 0) as Int
                        } else {
                            AppPreferences.get("today_watch_short_video_duration", 0) as Int
                        }
                    }
                    2 -> PointInfoStore.coinCount
                    else -> 0
                }
                val pb = holder.getView<ProgressBar>(R.id.pb_medal)
                pb.max = max
                pb.progress = progress
                holder.setText(R.id.tv_progress, "$progress/$max")
            }
        }
        // Runs for every row after the state logic and strips all compound drawables from the
        // receive button while the config reports loading.
        if (AppConfigHolder.config.isLoading()) {
            tvReceive.setCompoundDrawables(null, null, null, null)
        }
    }
}
