package com.jallenia.videoduoduo.ui.other.activity

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import com.bnnshortvideo.flash.R
import com.jallenia.videoduoduo.weight.CustomDialog

/** Which earning activity's rules the introduce dialog shows. */
enum class DismantleIncomeIntroduceDialogType { Turntable }

/** The rules of an earning activity, opened from its rule icon; closed by its button or close icon. */
class DismantleIncomeIntroduceDialog private constructor(private val type: DismantleIncomeIntroduceDialogType) {

    fun showIntroduceDialog(activity: Activity) {
        val layout = when (type) {
            DismantleIncomeIntroduceDialogType.Turntable -> R.layout.dialog_turntable_rule
        }
        val dialog = CustomDialog(activity)
        val contentView = LayoutInflater.from(activity).inflate(layout, null)
        dialog.setContentView(contentView)
        contentView.findViewById<View>(R.id.tv_know).setOnClickListener { dialog.dismiss() }
        contentView.findViewById<View>(R.id.iv_close).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    companion object {
        @JvmStatic
        fun newInstance(type: DismantleIncomeIntroduceDialogType) = DismantleIncomeIntroduceDialog(type)
    }
}
