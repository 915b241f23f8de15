/*
 * Centered dialog that inflates its own layout through CustomBaseDialog; callers add their views
 * to llUiContainer.
 */
package com.jallenia.videoduoduo.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.annotation.StyleRes
import com.bnnshortvideo.flash.R

class CoinAdBottomDialog(context: Context, @StyleRes theme: Int) : CustomBaseDialog(context, theme){
     /**
      * Looked up lazily on first access, after init has set the content view.
      */
     val llUiContainer by lazy {
        findViewById<ViewGroup>(R.id.ll_ui_container)
    }

    init {
        setContentView(R.layout.ui_coin_ad_bottom_dialog)
        //设置窗口属性
        val window = this.window
        if(window!=null){
            window.setGravity(Gravity.CENTER)
        }
    }
}
