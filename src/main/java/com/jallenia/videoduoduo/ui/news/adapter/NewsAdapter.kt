/*
 * Binds a mixed list of news rows and ad slots. Type 1 rows show a NewsBean's image, title and
 * brief, with Glide loading the image. Type 2 rows either clear their container or place an ad in
 * it through AdDisplayer, depending on whether the shared config is still loading.
 */
package com.jallenia.videoduoduo.ui.news.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bnnshortvideo.flash.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.videoduoduo.ad.base.AdBaseActivity
import com.jallenia.videoduoduo.bean.MultiItemBean
import com.jallenia.videoduoduo.bean.NewsBean
import com.jallenia.videoduoduo.ui.news.NewsEarnMoneyViewModel
import unnamed.AdDisplayer
import unnamed.AppConfigHolder

class NewsAdapter (
    viewModel: NewsEarnMoneyViewModel,
) : BaseMultiItemQuickAdapter<MultiItemBean<*, *>, BaseViewHolder>(null) {

    init {
        // convert switches on these same numbers, so a new row type needs both a layout here and a
        // branch there.
        addItemType(1, R.layout.item_favorite_video)
        addItemType(2, R.layout.item_favorite_video_ad_layout)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemBean<*, *>) {
        when(holder.itemViewType){
            1 ->{
                val iv = holder.getView<ImageView>(com.jallenia.ad.R.id.iv)
                val title = holder.getView<TextView>(com.jallenia.ad.R.id.tv_title)
                val content = holder.getView<TextView>(com.jallenia.ad.R.id.tv_content)

                // Type 1 items must carry a NewsBean, or this cast throws.
                val data=item.data as NewsBean
                // The app logo shows while the image loads and stays if loading fails.
                Glide.with(iv).load(data.image).centerCrop()
                    .error(R.drawable.icon_app_logo)
                    .placeholder(R.drawable.icon_app_logo)
                    .into(iv)
                title.text =data.title
                content.text=data.brief
            }
            2 ->{

                val fl = holder.getView<FrameLayout>(R.id.fl_ad)
                val index=holder.layoutPosition
                // Emptying and hiding the container keeps a recycled holder from showing an
                // earlier ad.
                if (AppConfigHolder.config.isLoading()){
                    fl.removeAllViews()
                    fl.visibility = View.GONE
                }else{
                    val context = this.context
                    // The adapter's context must be an AdBaseActivity; any other host makes this
                    // cast throw.
                    AdDisplayer.showSplash(context as AdBaseActivity<*, *>, fl, null,null,false,false)
                }
            }
        }
    }
}
