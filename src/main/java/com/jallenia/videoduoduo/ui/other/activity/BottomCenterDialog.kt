/*
 * Builds a confirm dialog's view in code: a white vertical card holding a title, a content line
 * and a row of two buttons. The title and content are read from the fragment arguments when the
 * view is made, so they must be set before the dialog is shown. The button labels and the confirm
 * action come in through the constructor. show attaches the dialog to an activity's fragment
 * manager under one fixed tag.
 */
package com.jallenia.videoduoduo.ui.other.activity

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * Confirm dialog of the settings screens: title and content come in the arguments
 * ([KEY_TITLE], [KEY_CONTENT]); confirm runs [commitLambda], both buttons close it.
 */
class BottomCenterDialog(
    private val confirmText: String = "确定",
    private val cancelText: String = "取消",
    private val commitLambda: () -> Unit = {},
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The confirm action cannot be restored after recreation, so a recreated dialog closes itself.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ctx = requireContext()
        // pad is 16dp in pixels; for example, density 2 gives 32 px, so each text gets 32 px at
        // the sides and 16 px above and below.
        val pad = (16 * resources.displayMetrics.density).toInt()
        // Local helper that makes a centred black text of the given size in sp; a null value shows
        // empty text.
        fun text(value: String?, size: Float) = TextView(ctx).apply {
            text = value
            textSize = size
            gravity = Gravity.CENTER
            setTextColor(Color.BLACK)
            setPadding(pad, pad / 2, pad, pad / 2)
        }
        val buttons = LinearLayout(ctx).apply {
            // Width 0 with weight 1 on both buttons splits the row evenly between them.
            addView(text(cancelText, 16f).apply {
                setTextColor(Color.DKGRAY)
                setOnClickListener { dismissAllowingStateLoss() }
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(text(confirmText, 16f).apply {
                setTextColor(Color.rgb(0xE5, 0x39, 0x35))
                setOnClickListener {
                    // The dialog is closed before commitLambda runs, so the action starts after
                    // dismissal is requested.
                    dismissAllowingStateLoss()
                    commitLambda()
                }
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        return LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            setPadding(pad, pad, pad, pad)
            // With no arguments set, getString is never reached and the title stays blank; the
            // content line works the same way.
            addView(text(arguments?.getString(KEY_TITLE), 18f))
            addView(text(arguments?.getString(KEY_CONTENT), 14f))
            addView(buttons)
        }
    }

    fun show(activity: FragmentActivity) = show(activity.supportFragmentManager, "BottomCenterDialog")

    companion object {
        const val KEY_TITLE = "title"
        const val KEY_CONTENT = "content"
    }
}
