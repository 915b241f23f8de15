/*
 * Binds each withdrawal record into an item_withdrawal_record row. Date and amount are set as
 * text. withdrawStatus then picks one title and one color shared by the title, status and amount.
 * uniqueCode picks the status label.
 */
package com.jallenia.videoduoduo.ui.withdrawal.adapter

import android.widget.TextView
import com.bnnshortvideo.flash.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.ad.rewardvideo.toColor
import com.jallenia.videoduoduo.bean.RecordBean

class WithdrawalRecordAdapter: BaseQuickAdapter<RecordBean, BaseViewHolder>(R.layout.item_withdrawal_record) {
    override fun convert(holder: BaseViewHolder, item: RecordBean) {
        var tv_date=holder.getView<TextView>(R.id.tv_date)
        var tv_money=holder.getView<TextView>(R.id.tv_money)
        // tv_title is looked up with the id from the com.jallenia.ad R class, not this module's R.
        var tv_title=holder.getView<TextView>(com.jallenia.ad.R.id.tv_title)
        var tv_status=holder.getView<TextView>(R.id.tv_status)

        // A null createTime shows as an empty string.
        tv_date.text=item.createTime?:""
        tv_money.text="${item.money.toString()}"
        // 1 means success ("withdrawal succeeded") and 2 means failure. Every other value,
        // including unknown codes, shows as under review.
        when(item.withdrawStatus){
            1 ->{tv_title.text="提现成功";tv_title.setTextColor("#FF28C59B".toColor()); tv_status.setTextColor("#FF28C59B".toColor()); tv_money.setTextColor("#FF28C59B".toColor())}
            2 ->{tv_title.text="提现失败";tv_title.setTextColor("#FFF02626".toColor()); tv_status.setTextColor("#FFF02626".toColor()); tv_money.setTextColor("#FFF02626".toColor())}
            else ->{tv_title.text="提现审核中";tv_title.setTextColor("#FFFF842D".toColor()); tv_status.setTextColor("#FFFF842D".toColor()); tv_money.setTextColor("#FFFF842D".toColor())}
        }
        // Only these two exact codes get a label. Anything else clears the text, which also wipes
        // text left from a recycled row.
        when(item.uniqueCode){
            "withdraw_once_30" ->{tv_status.text="新人专享"}
            "withdraw_daily_30" ->{tv_status.text="每日领取"}
            else ->{tv_status.text=""}
        }
    }
}
