package com.jallenia.videoduoduo.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment

/**
 * A dialog fragment on a clear window: the layout given to the constructor is its whole look, and
 * [setViewData] fills it once it is inflated.
 */
abstract class QQClearDialog : DialogFragment {
    constructor() : super()
    constructor(@LayoutRes layoutId: Int) : super(layoutId)

    abstract fun setViewData(view: View)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViewData(view)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
