/*
 * Declares typed references to seven views of the lucky layout, each set once by the constructor.
 * ilLuckView is typed only as View, so callers need a cast to use anything beyond View methods.
 */
package com.jallenia.videoduoduo.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLuckyBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View ilLuckView;
    @NonNull
    public final android.widget.ImageView ivRule;
    @NonNull
    public final android.widget.ProgressBar pbMotionProcess;
    /**
     * Holds the layout's root view, because the subclass passes slot 0 here.
     */
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.TextView tvDuihuan;
    @NonNull
    public final com.jallenia.videoduoduo.weight.MyTextView tvLuckPeople;
    @NonNull
    public final android.widget.TextView tvProgress;

    public ActivityLuckyBinding(Object _bindingComponent, android.view.View _root,
        android.view.View ilLuckView, android.widget.ImageView ivRule,
        android.widget.ProgressBar pbMotionProcess, android.widget.ScrollView scrollView,
        android.widget.TextView tvDuihuan, com.jallenia.videoduoduo.weight.MyTextView tvLuckPeople,
        android.widget.TextView tvProgress) {
        // The 0 declares that no local fields are observed.
        super(_bindingComponent, _root, 0);
        this.ilLuckView = ilLuckView;
        this.ivRule = ivRule;
        this.pbMotionProcess = pbMotionProcess;
        this.scrollView = scrollView;
        this.tvDuihuan = tvDuihuan;
        this.tvLuckPeople = tvLuckPeople;
        this.tvProgress = tvProgress;
    }
}
