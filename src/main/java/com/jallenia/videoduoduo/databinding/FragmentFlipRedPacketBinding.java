/*
 * Holds no view references. The constructor only forwards the component and root, with zero
 * observed fields.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentFlipRedPacketBinding extends ViewDataBinding {
    public FragmentFlipRedPacketBinding(Object object, View view) {
        super(object, view, 0);
    }
}
