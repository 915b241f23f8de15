/*
 * Holds a single typed reference, the content text view of the news details layout, set once by
 * the constructor with no observed local fields.
 */
package com.jallenia.videoduoduo.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNewsDetailsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvContent;

    public ActivityNewsDetailsBinding(Object _bindingComponent, android.view.View _root,
        android.widget.TextView tvContent) {
        super(_bindingComponent, _root, 0);
        this.tvContent = tvContent;
    }
}
