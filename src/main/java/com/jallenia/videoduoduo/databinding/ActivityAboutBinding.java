/*
 * Declares a view binding that exposes three final TextView fields. It passes 0 as localFieldCount
 * to ViewDataBinding, so no observable fields are tracked.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvChannel;
    @NonNull
    public final TextView tvFillingNumber;
    @NonNull
    public final TextView tvVersion;

    /**
     * Arguments are taken by position, so a subclass that swaps two TextViews compiles but binds
     * the wrong view.
     */
    public ActivityAboutBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, 0);
        this.tvChannel = textView;
        this.tvFillingNumber = textView2;
        this.tvVersion = textView3;
    }
}
