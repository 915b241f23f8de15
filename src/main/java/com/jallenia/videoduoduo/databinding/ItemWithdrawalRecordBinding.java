/*
 * Abstract ViewDataBinding subclass that forwards its object and view, with zero observable local
 * fields.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemWithdrawalRecordBinding extends ViewDataBinding {

    public ItemWithdrawalRecordBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
