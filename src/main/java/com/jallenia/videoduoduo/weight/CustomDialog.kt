/*
 * A dialog using customDialogStyle. Each time it is shown, it sizes its window, adds a window flag
 * if translucentStatus is true, and applies dimAmount. Both fields are read in show(), so set them
 * before calling it.
 */
package com.jallenia.videoduoduo.weight

import android.app.Dialog
import android.content.Context
import com.bnnshortvideo.flash.R

class CustomDialog(context: Context) : Dialog(context, R.style.customDialogStyle) {
    var dimAmount = 0.5f
    var translucentStatus = true

    override fun show() {
        getWindow()?.run {
            setLayout(-1, -1)
            if (translucentStatus) {
                addFlags(67108864)
            }
            setDimAmount(dimAmount)//这一行代码就是设置灰色区域透明度
        }
        super.show()
    }
}
