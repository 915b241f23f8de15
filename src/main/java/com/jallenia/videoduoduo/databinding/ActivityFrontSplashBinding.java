/*
 * Declares a binding type with no view fields; localFieldCount 0 means no observed fields.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityFrontSplashBinding extends ViewDataBinding {
    public ActivityFrontSplashBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
