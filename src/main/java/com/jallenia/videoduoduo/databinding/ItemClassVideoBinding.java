/*
 * Abstract item-layout binding; it declares zero observable fields and only forwards its
 * constructor arguments upward.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemClassVideoBinding extends ViewDataBinding {

    public ItemClassVideoBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
