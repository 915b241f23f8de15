/*
 * Abstract ViewDataBinding subclass with zero observable fields and no views or variables of its
 * own.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentTempBinding extends ViewDataBinding {

    public FragmentTempBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
