/*
 * Shows each VideoBean as a recommend_video_item_layout row, using only its cover image.
 */
package com.jallenia.videoduoduo.ui.tab.homepage

import android.widget.ImageView
import com.bnnshortvideo.flash.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.callshow.bean.VideoBean

class RecommendVideoAdapter : BaseQuickAdapter<VideoBean, BaseViewHolder>(R.layout.recommend_video_item_layout) {

    override fun convert(holder: BaseViewHolder, item: VideoBean) {
        // Glide loads coverImgUrl into the row's image_view. It is tied to the adapter's context,
        // and a recycled row gets the new item's cover.
        Glide.with(context).load(item.coverImgUrl).into(holder.getView<ImageView>(R.id.image_view))
    }
}
