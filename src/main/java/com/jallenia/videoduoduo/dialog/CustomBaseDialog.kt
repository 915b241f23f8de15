/*
 * Makes layout-id dialogs keep their root view's layout parameters.
 */
package com.jallenia.videoduoduo.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDialog

/**
 * 扩展 android dialog 将 setContentView(@LayoutRes id int)
 */
open class CustomBaseDialog(context: Context, @StyleRes theme: Int) : AppCompatDialog(context, theme){
    override fun setContentView(@LayoutRes id: Int) {
        // Inflating against a throwaway FrameLayout with attachToRoot false resolves the root's
        // layout_ attributes without adding the view to that parent.
        val container = LayoutInflater.from(context).inflate(id, FrameLayout(context),false)
        setContentView(container)
    }
}
