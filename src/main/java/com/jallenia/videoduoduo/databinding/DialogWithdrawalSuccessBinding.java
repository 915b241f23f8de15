/*
 * Binds the withdrawal-success dialog layout. inflate builds it with a null parent and without
 * attaching it, so the caller must place the returned root view itself.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogWithdrawalSuccessBinding extends ViewDataBinding {
    public static final int defaultFlags = 0;

    public DialogWithdrawalSuccessBinding(Object object, View view) {
        super(object, view, 0);
    }

    public static DialogWithdrawalSuccessBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, com.bnnshortvideo.flash.R.layout.dialog_withdrawal_success, null, false);
    }
}
