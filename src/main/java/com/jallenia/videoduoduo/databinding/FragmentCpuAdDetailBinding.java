/*
 * Binding base with no view fields. It forwards the component and root and declares zero observed
 * fields.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentCpuAdDetailBinding extends ViewDataBinding {
    public FragmentCpuAdDetailBinding(Object object, View view) {
        super(object, view, 0);
    }
}
