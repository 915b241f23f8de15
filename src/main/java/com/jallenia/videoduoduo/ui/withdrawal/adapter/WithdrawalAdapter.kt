/*
 * Binds each withdrawal option into an item_withdrawal row. item.isGet chooses between the
 * received styling and the claimable styling, and isSelected then refines the claimable case. Each
 * of these branches restyles the same four views, because rows are recycled. The note text is
 * chosen afterwards from isNewUser and type.
 */
package com.jallenia.videoduoduo.ui.withdrawal.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.allen.library.shape.ShapeConstraintLayout
import com.allen.library.shape.ShapeTextView
import com.bnnshortvideo.flash.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.ad.rewardvideo.toColor
import com.jallenia.videoduoduo.bean.WithdrawalListBean

class WithdrawalAdapter:BaseQuickAdapter<WithdrawalListBean,BaseViewHolder>(R.layout.item_withdrawal) {
    override fun convert(holder: BaseViewHolder, item: WithdrawalListBean) {
        var cl_bg=holder.getView<ShapeConstraintLayout>(R.id.cl_bg)
        var tv_money=holder.getView<TextView>(R.id.tv_money)
        var tv_received=holder.getView<TextView>(R.id.tv_received)
        var tv_note=holder.getView<ShapeTextView>(R.id.tv_note)
        // isGet is compared with the string "1", and any other value falls to the claimable
        // styling.
        if(item.isGet=="1"){
            // Received option: a flat fill with a stroke, dark amount text and the received label
            // shown. The badge gets equal start and end colors, so it has no gradient. Each
            // shapeBuilder?.run block is skipped if the view has no builder.
            cl_bg.shapeBuilder?.run {
                strokeColor="#FFF2F3F5".toColor()
                solidColor= Color.parseColor("#ffffffff")
                startColor= Color.parseColor("#ffffffff")
                endColor= Color.parseColor("#ffffffff")
                applyBackground(cl_bg)
            }
            tv_money.setTextColor("#FF333333".toColor())
            tv_received.visibility=View.VISIBLE
            tv_note.shapeBuilder?.run {
                startColor="#d8d8d8".toColor()
                endColor= Color.parseColor("#d8d8d8")
                applyBackground(tv_note)
            }
        }else{
            // Claimable option: the badge keeps a two-color gradient, and the received label is
            // GONE so it takes no space.
            tv_note.shapeBuilder?.run {
                startColor="#FF6565".toColor()
                endColor= Color.parseColor("#FFA95D")
                applyBackground(tv_note)
            }
            tv_received.visibility=View.GONE

            // Selection lives on the bean, so changing isSelected only shows once the adapter is
            // notified and convert runs again for the row.
            if(item.isSelected){
                cl_bg.shapeBuilder?.run {
                    startColor= Color.parseColor("#FFFF3751")
                    endColor= Color.parseColor("#FFFF3751")
                    applyBackground(cl_bg)
                }
                tv_money.setTextColor("#FFFFFFFF".toColor())
            }else{
                cl_bg.shapeBuilder?.run {
                    startColor= Color.parseColor("#FFF2F3F5")
                    endColor= Color.parseColor("#FFF2F3F5")
                    applyBackground(cl_bg)
                }
                tv_money.setTextColor("#FF333333".toColor())
            }
        }

        // The new-user label ("new user exclusive") wins over type. Type "once" gives "claim only
        // once" and "daily" gives "claim daily". Any other type leaves the text as it was.
        if(item.isNewUser=="1"){
            tv_note.text="新人专享"
        }else{
            if (item.type=="once"){
                tv_note.text="仅领取一次"
            }else if(item.type=="daily"){
                tv_note.text="每日领取"
            }
        }
        // The amount is printed through toString with a yuan prefix, with no rounding or
        // formatting.
        tv_money.text="￥${item.money.toString()}"
    }
}
