/*
 * Holds one typed reference, the news layout's title bar as a plain View, set once by the
 * constructor with no observed local fields.
 */
package com.jallenia.videoduoduo.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNewsBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View titleBar;

    public ActivityNewsBinding(Object _bindingComponent, android.view.View _root,
        android.view.View titleBar) {
        super(_bindingComponent, _root, 0);
        this.titleBar = titleBar;
    }
}
