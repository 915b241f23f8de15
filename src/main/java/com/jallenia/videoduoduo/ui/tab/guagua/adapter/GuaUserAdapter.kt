/*
 * Feeds the winners banner. Each item's layout is inflated as a single TextView, which is then
 * bound to one winner's nickname and amount.
 */
package com.jallenia.videoduoduo.ui.tab.guagua.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bnnshortvideo.flash.R
import com.jallenia.videoduoduo.bean.GuaGuaUserBean
import com.youth.banner.adapter.BannerAdapter

/** The winners banner: one line per winner, nickname and amount. */
class GuaUserAdapter(data: List<GuaGuaUserBean>) : BannerAdapter<GuaGuaUserBean, GuaUserAdapter.Holder>(data) {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    /**
     * The item layout's root must itself be a TextView, or the cast fails.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_gua_user, parent, false) as TextView)

    override fun onBindView(holder: Holder, data: GuaGuaUserBean, position: Int, size: Int) {
        /**
         * For example, nickname A and money 5 show 恭喜A刮中5元.
         */
        holder.text.text = "恭喜${data.nickname}刮中${data.money}元"
    }
}
