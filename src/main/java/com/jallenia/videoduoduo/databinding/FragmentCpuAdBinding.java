/*
 * Abstract layout binding that declares no observable fields, passing zero to ViewDataBinding's
 * constructor.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentCpuAdBinding extends ViewDataBinding {

    public FragmentCpuAdBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
