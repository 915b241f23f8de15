/*
 * Abstract binding for a layout; it passes zero observable fields to ViewDataBinding and adds
 * nothing.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityWxBinding extends ViewDataBinding {

    public ActivityWxBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
