/*
 * Binds PointDailyTask items into item_earn_task rows. A common pass fills the title with
 * progress, the description, the reward and the action text. The task type then overrides some of
 * those views and picks the icon that Glide loads. Types not handled below keep the common text,
 * and no icon is loaded for them here.
 */
package com.jallenia.videoduoduo.ui.tab.wallet.adpater

import android.widget.ImageView

import com.bnnshortvideo.flash.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.videoduoduo.bean.TaskCenterData

import unnamed.MapConstructor

class EarnTaskAdapter protected constructor(): BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_earn_task)  {
    override fun convert(holder: BaseViewHolder, item: Any) {
        // Every item must be a PointDailyTask; any other item throws ClassCastException, even
        // though the adapter is typed to Any.
        val data = item as TaskCenterData.PointDailyTask
        holder.setVisible(R.id.ll_gold, true)
        // The title carries progress, so "Sign" with 2 of 5 done gives "Sign 2/5"; types 1, 6 and
        // 7 replace it with the bare title.
        holder.setText(R.id.tv_name, "${data.title} ${data.completeNumber}/${data.total}")
            .setText(R.id.tv_intro, data.desc)
        holder.setText(R.id.tv_reward_point, "最高${data.point}")
        holder.setText(R.id.tv_action, "去完成")
        when(data.type){
            1 ->{
                holder.setText(R.id.tv_name, data.title)
                Glide.with(context).load(R.mipmap.icon_task_medal).into(holder.getView<ImageView>(R.id.iv_icon))
            }
            6 ->{
                holder.setText(R.id.tv_name, data.title.toString())
                    .setText(R.id.tv_intro, data.desc)
                    .setText(R.id.tv_action, "去吃饭")
                Glide.with(context).load(R.mipmap.icon_task_lunch).into(holder.getView<ImageView>(R.id.iv_icon))

            }
            7 ->{
                holder.setText(R.id.tv_name, data.title.toString())
                    .setText(R.id.tv_intro,data.desc)
                    .setText(R.id.tv_action, "去睡觉")
                Glide.with(context).load(R.mipmap.icon_task_sleep).into(holder.getView<ImageView>(R.id.iv_icon))
            }
            2 ->{
                // Only the action label changes on completion, for example 5 of 5; a count above
                // total also counts as done.
                if (data.completeNumber >= data.total) {
                    holder.setText(R.id.tv_action, "已完成")
                }
                Glide.with(context).load(R.mipmap.icon_wallet_video).into(holder.getView<ImageView>(R.id.iv_icon))
                // The second setText wins, so the row shows "+" followed by the point formatted by
                // MapConstructor.formatNumber with 6, not the 最高 label.
                holder.setText(R.id.tv_reward_point, "最高${data.point}")
                    .setText(R.id.tv_reward_point, "+" + MapConstructor.formatNumber(data.point, 6))
            }
        }
    }
}
