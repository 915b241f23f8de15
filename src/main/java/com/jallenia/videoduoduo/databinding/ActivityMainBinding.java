/*
 * Declares typed references to five views of the main layout, including its root as constraintRoot
 * and a ViewPager2. Each is set once by the constructor, with values the subclass supplies.
 */
package com.jallenia.videoduoduo.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout flFloatCountdown;
    @NonNull
    public final android.widget.LinearLayout llTab;
    /**
     * Refers to the root view, because the subclass fills it from slot 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    public final com.allen.library.shape.ShapeTextView tvFloatCountdown;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    public ActivityMainBinding(Object _bindingComponent, android.view.View _root,
        android.widget.FrameLayout flFloatCountdown,
        android.widget.LinearLayout llTab, androidx.constraintlayout.widget.ConstraintLayout constraintRoot,
        com.allen.library.shape.ShapeTextView tvFloatCountdown,
        androidx.viewpager2.widget.ViewPager2 viewPager) {
        // The 0 means that nothing in this layout is observed for changes.
        super(_bindingComponent, _root, 0);
        this.flFloatCountdown = flFloatCountdown;
        this.llTab = llTab;
        this.constraintRoot = constraintRoot;
        this.tvFloatCountdown = tvFloatCountdown;
        this.viewPager = viewPager;
    }
}
