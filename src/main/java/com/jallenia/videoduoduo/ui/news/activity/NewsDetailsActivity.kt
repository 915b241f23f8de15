/*
 * Shows one news article and runs a reading-reward countdown. initView reads the news id, asks the
 * API for the article, and posts its HTML into contentLiveData. initDataObserver renders each
 * posted value into tvContent. When a reward time is configured, a Timer starts a CountdownTask
 * with this activity. onDestroy stops the timer, saves the day and the remaining seconds, and
 * warns if the reading time was not finished.
 */
package com.jallenia.videoduoduo.ui.news.activity

import android.text.Html
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.bnnshortvideo.flash.R
import com.jallenia.videoduoduo.ad.base.BaseActivity
import com.jallenia.videoduoduo.databinding.ActivityNewsDetailsBinding
import com.jallenia.videoduoduo.event.NewsTaskUpdateEvent
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.getApi
import com.jallenia.videoduoduo.ui.base.BaseViewModel
import com.gyf.immersionbar.ImmersionBar
import unnamed.AppConfig
import unnamed.AppPreferences
import unnamed.CountdownTask
import unnamed.EventDispatcher
import unnamed.GlideImageGetter
import unnamed.ToastHelper
import java.text.SimpleDateFormat
import java.util.Timer

class NewsDetailsActivity : BaseActivity<BaseViewModel<*>, ActivityNewsDetailsBinding>() {

    /**
     * Both start null and are only set when a countdown starts, so onDestroy can cancel and clear
     * them in either case.
     */
    var refreshTask: CountdownTask?=null
    var timer: Timer? = null

    var newsId ="1"
    val contentLiveData= MutableLiveData<String>()

    // Seconds of reading still needed before the reward is granted
    var currentSecond = 60

    override fun initView() {
        ImmersionBar.with(this).apply {
            titleBar(com.jallenia.ad.R.id.title_bar)
            statusBarDarkFont(true)
            init()
        }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        findViewById<TextView>(com.jallenia.ad.R.id.tv_title).text = "资讯详情"

        // A missing "newsId" extra falls back to "1", so the detail request always sends some id.
        newsId = intent.getStringExtra("newsId") ?:"1"



        // Only non-null content is posted, and a failed load shows a message.
        viewModel.launch({ getApi().getNewsDetail(hashMapOf("newsId" to newsId)).data }, { dto ->
            dto?.content?.let {
                contentLiveData.postValue(it)
            }

        },{
            ToastHelper.show("资讯加载失败，请稍后重试")
        })

        // Zero means no countdown; any other value replaces the default of 60, so 30 starts
        // currentSecond at 30.
        val time = AppConfig.rewardSeconds()


        // Start a one-second countdown when a reading reward is configured
        if (time != 0) {
            timer = Timer()
            currentSecond = time
            refreshTask = CountdownTask(this)
            // A delay of 0 runs the task at once, then every 1000 ms on the Timer's own thread
            // rather than the main thread.
            timer?.schedule(refreshTask, 0, 1000)
        }

    }



    /** A full minute read: the reading reward (point/receiveLookNewsPoint), which also advances the news task. */
    fun receiveLookNewsPoint() {
        // execute wraps the call in a Result, so a server error arrives as Failure with errorMsg
        // instead of going to a separate error callback.
        viewModel.launch({ execute { getApi().receiveLookNewsPoint(HashMap()) } }, { result ->
            when (result) {
                is Result.Success -> {
                    ToastHelper.show("阅读奖励+" + result.data.receivePoint + "金币")
                    EventDispatcher.getDefault().post(NewsTaskUpdateEvent())
                }
                is Result.Failure -> ToastHelper.show(result.errorMsg)
            }
        })
    }

    override fun initDataObserver() {
        contentLiveData.observe(this){
            // The text is read from contentLiveData.value, and img tags are loaded through
            // GlideImageGetter bound to tvContent; no tag handler is given.
            mDataBinding.tvContent.text = Html.fromHtml(contentLiveData.value, GlideImageGetter(mDataBinding.tvContent, this), null)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_news_details
    }

    override fun onDestroy() {
        // Scheduled runs are stopped before currentSecond is read and saved below.
        refreshTask?.cancel()
        refreshTask = null
        timer?.cancel()
        timer = null
        // Only the day is kept, in the form year-month-day, with no time of day.
        val today = SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis())

        // Remember today's remaining reading time
        val data ="$today,$currentSecond"
        // With 42 seconds left, the stored value is the formatted day, a comma, then 42; each
        // close overwrites the same key.
        AppPreferences.save("REWARD_REDNEWS_1_MINUTE",data)
        // The toast only shows when a reading reward is configured.
        if (AppConfig.rewardSeconds() != 0 && currentSecond>0){
            ToastHelper.show("需要浏览一分钟才能获取奖励哦")
        }
        super.onDestroy()
    }
}
