/*
 * Abstract binding whose constructor passes the root view and zero local fields to
 * ViewDataBinding.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentTempLayoutBinding extends ViewDataBinding {

    public FragmentTempLayoutBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
