/*
 * Declares a view binding that exposes two final EditTexts and two final TextViews. It passes 0 as
 * localFieldCount, so ViewDataBinding tracks no observable fields.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContent;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvSubmit;

    /**
     * Each pair of arguments shares a type, so swapping the two EditTexts or the two TextViews
     * compiles but binds the wrong view.
     */
    public ActivityFeedbackBinding(Object obj, View view, EditText editText, EditText editText2, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.etContent = editText;
        this.etPhone = editText2;
        this.tvCount = textView;
        this.tvSubmit = textView2;
    }
}
