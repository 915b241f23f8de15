/*
 * Exposes a screen's toolbar view and a TextView as final fields for direct access. Passing 0 to
 * the base constructor registers no observable fields.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWithdrawalRuleBinding extends ViewDataBinding {
    @NonNull
    public final View toolbar;
    @NonNull
    public final TextView textView;

    public ActivityWithdrawalRuleBinding(Object object, View view, View toolbar, TextView textView) {
        super(object, view, 0);
        this.toolbar = toolbar;
        this.textView = textView;
    }
}
