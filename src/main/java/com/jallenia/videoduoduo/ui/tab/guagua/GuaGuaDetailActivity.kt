/*
 * Builds a scratch-card detail screen from intent extras and fills its six prize tiles with random
 * images, allowing only a limited number of img_guagua_0 tiles. initVar must run before initView,
 * because initView reads the lateinit prize and the putEach value that initVar computes. When
 * sceneType is 1, autoScratch is set and the first scratch layer is replaced by a one-shot
 * animation. autoScratch and secondGuideFinished are the shared state that decides whether a back
 * press leaves the screen or shows guide animations and an intercept dialog. onDestroy dismisses
 * whichever dialogs are still referenced.
 */
package com.jallenia.videoduoduo.ui.tab.guagua

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.bnnshortvideo.flash.R
import com.jallenia.videoduoduo.ad.base.AdBaseActivity
import com.jallenia.videoduoduo.databinding.ActivityGuaGuaDetailBinding
import com.jallenia.videoduoduo.weight.CustomDialog
import com.gyf.immersionbar.ImmersionBar
import java.util.ArrayList
import java.util.Random
import unnamed.AdDisplayer
import unnamed.AppConfigHolder
import unnamed.ClickHandler
import unnamed.ClickRouter
import unnamed.DismissListener
import unnamed.FloatViewHelper
import unnamed.GuaGuaClearListener
import unnamed.ObjectBoundCallback
import unnamed.PointInfoStore
import unnamed.ScratchClickListener

class GuaGuaDetailActivity : AdBaseActivity<GuaGuaViewModel, ActivityGuaGuaDetailBinding>() {

    var sceneType=0
    /**
     * True when no big-prize gold count was passed (0 or missing); it raises the img_guagua_0 tile
     * cap from 2 to 3.
     */
    var noBigPrize = false
    /**
     * Overwritten on every back press that does not finish the screen, so only the latest
     * intercept dialog is dismissed in onDestroy.
     */
    var exitDialog: CustomDialog? = null
    var dialog: CustomDialog? = null
    @JvmField var secondGuideFinished = false
    var autoScratch = false
    lateinit var prize: String
    var bigPriceNum = 0
    var putEach = 0
    lateinit var extraRewardInterval: ArrayList<Int>

    override fun getLayoutId() = R.layout.activity_gua_gua_detail

    override fun initView() {
        val mImmersionBar = ImmersionBar.with(this)
        mImmersionBar.titleBar(com.jallenia.ad.R.id.title_bar)
        mImmersionBar.statusBarColor(R.color.color_2F2C2C).init()
        // prize is lateinit and is set in initVar, so reading it before initVar has run throws.
        mDataBinding.textViewThird.text = prize
        mDataBinding.textViewFourth.text = putEach.toString()
        PointInfoStore.pointInfo.let {
            mDataBinding.textViewFirst.text = it.point.toString()  //个人信息 积分
            mDataBinding.textViewSecond.text = "${it.money}元"
        }

        // Ten entries, four of which are img_guagua_0 (positions 0, 1, 8 and 9), so each tile
        // draws that image with probability 4/10.
        val imgPropsArr = arrayListOf(
            R.mipmap.img_guagua_0, R.mipmap.img_guagua_0, R.mipmap.img_guagua_1, R.mipmap.img_guagua_2,
            R.mipmap.img_guagua_3, R.mipmap.img_guagua_4, R.mipmap.img_guagua_5,
            R.mipmap.img_guagua_6, R.mipmap.img_guagua_0, R.mipmap.img_guagua_0
        )
        // Counts the img_guagua_0 tiles drawn so far across the six tiles.
        var noPrizeIndex=0
        listOf(
            mDataBinding.imageViewThird,
            mDataBinding.imageViewFourth,
            mDataBinding.imageViewFifth,
            mDataBinding.imageViewSixth,
            mDataBinding.imageViewSeventh,
            mDataBinding.imageViewEighth
        ).forEach {
            // Math.random() is in [0, 1), so times 10 truncated gives an index from 0 to 9.
            val i = imgPropsArr[(Math.random() *10).toInt()]
            if(i==R.mipmap.img_guagua_0){
                noPrizeIndex++
            }
            // Example with a cap of 2: draws 0, 0, 0 give counts 1, 2, 3; the third exceeds the
            // cap and its tile shows img_guagua_1 instead.
            if((noPrizeIndex<=if (noBigPrize)3 else 2)){
                it.setImageResource(i)
            }else{
                // Pulling the counter back to the cap means every later img_guagua_0 draw also
                // exceeds it and is replaced, so at most 2 (or 3) such tiles appear.
                noPrizeIndex= if (noBigPrize)3 else 2
                it.setImageResource(R.mipmap.img_guagua_1)
            }
        }

        mDataBinding.imageViewFirst.setOnClickListener(ClickHandler(this, 8))

        mDataBinding.imageViewSecond.setOnClickListener(ScratchClickListener(this, 4))

        mDataBinding.guaGuaViewFirst.setOnClearListener(GuaGuaClearListener(this))
        mDataBinding.guaGuaViewSecond.setOnClearListener(ObjectBoundCallback(this))

        mDataBinding.linearLayout.setOnClickListener(ClickRouter(this, 6))
        if (sceneType == 1) {
            autoScratch = true
            mDataBinding.guaGuaViewFirst.visibility = View.GONE
            FloatViewHelper.show(mDataBinding.lottieFirst)
            // A repeatCount of 0 plays the animation once without looping.
            mDataBinding.lottieFirst.repeatCount = 0
            mDataBinding.lottieFirst.playAnimation()
        }
    }

    override fun initVar() {
        intent.getIntExtra("id", 0)
        sceneType = intent.getIntExtra("sceneType",0)
        prize = intent.getStringExtra("prize") ?: "100金币"
        bigPriceNum = intent.getIntExtra("bigPrizeGoldNum",0)  //大奖的金币数量
        // The list needs at least two entries, [low, high]; a missing extra makes the cast fail.
        extraRewardInterval = intent.getIntegerArrayListExtra("extraRewardInterval") as ArrayList<Int>
        // Picks a value from low inclusive to high exclusive, for example [10, 20] gives 10 to 19;
        // nextInt throws unless high is greater than low.
        putEach = Random().nextInt(extraRewardInterval[1] - extraRewardInterval[0]) + extraRewardInterval[0]
        // Raises any smaller pick to 6, for example [2, 5] always ends as 6.
        putEach = putEach.coerceAtLeast(6)
        noBigPrize=(bigPriceNum==0)
    }

    override fun initDataObserver() {
    }

    override fun loadData() {
        AdDisplayer.showSplash(this, mDataBinding.frameLayout)
    }
    override fun onBackPressed() {
        if (autoScratch && secondGuideFinished) {
            super.onBackPressed()
            return
        }

        //引导出现
        FloatViewHelper.show(mDataBinding.linearLayout)
        // The second guide animation appears only while autoScratch is off; otherwise its space
        // stays reserved but hidden.
        if (!autoScratch) {
            FloatViewHelper.show(mDataBinding.lottieSecond)
            mDataBinding.lottieSecond.playAnimation()
        } else {
            mDataBinding.lottieSecond.visibility = View.INVISIBLE
        }
        if (!secondGuideFinished) {
            FloatViewHelper.show(mDataBinding.lottieThird)
            mDataBinding.lottieThird.playAnimation()
        } else {
            mDataBinding.lottieThird.visibility = View.INVISIBLE
        }
        // A new dialog is built on each press and shown only when the config is active, yet it is
        // stored in exitDialog either way.
        val interceptDialog = CustomDialog(this)
        if (AppConfigHolder.config.isActive()) {
            val view = LayoutInflater.from(this).inflate(R.layout.dialog_gua_intercept, null)
            view.findViewById<TextView>(R.id.tv_confirm)
                .setOnClickListener(DismissListener(interceptDialog, 0))
            interceptDialog.setContentView(view)
            interceptDialog.setCancelable(false)
            interceptDialog.show()
        }
        exitDialog = interceptDialog

    }

    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()
        exitDialog?.dismiss()
    }
}
