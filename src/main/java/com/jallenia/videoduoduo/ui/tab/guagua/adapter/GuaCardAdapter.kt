package com.jallenia.videoduoduo.ui.tab.guagua.adapter

import com.bnnshortvideo.flash.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.videoduoduo.bean.ScratchCardParamBean
import unnamed.MapConstructor

/** The scratch-card list: each card's prize, and whether it can still be scratched (status 0). */
class GuaCardAdapter(data: MutableList<ScratchCardParamBean>) :
    BaseQuickAdapter<ScratchCardParamBean, BaseViewHolder>(R.layout.item_gua_card, data) {

    override fun convert(holder: BaseViewHolder, item: ScratchCardParamBean) {
        // The same prize text the detail screen gets from GuaGuaItemClickListener.
        val prize = if (item.rewardType == 1) "${MapConstructor.convertPoints(item.rewardPoint, 6)}金币"
        else "${item.rewardPoint}元现金"
        holder.setText(R.id.tv_prize, prize)
        holder.setText(R.id.tv_status, if (item.status == 0) "刮一刮" else "已刮")
    }
}
