/*
 * Binds the SMS login layout. A static table maps view ids to slots so that mapBindings can
 * collect 13 views in one pass, and the private constructor hands seven of them to the superclass.
 * A single dirty-flag word, guarded by the instance lock, records whether a rebind is pending:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reads it. There are no variables or observed fields to bind.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySmsLoginBindingImpl extends ActivitySmsLoginBinding  {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root ConstraintLayout,
     * which has no entry here.
     */
    @Nullable
    public static final android.util.SparseIntArray smsLoginViewIndexMap;
    static {
        smsLoginViewIndexMap = new android.util.SparseIntArray();
        smsLoginViewIndexMap.put(com.bnnshortvideo.flash.R.id.toolbar, 1);
        // Resolved through the com.jallenia.ad R class, unlike the other ids in this table.
        smsLoginViewIndexMap.put(com.jallenia.ad.R.id.iv_app_icon, 2);
        smsLoginViewIndexMap.put(com.bnnshortvideo.flash.R.id.ll_phone_number, 3);
        smsLoginViewIndexMap.put(com.bnnshortvideo.flash.R.id.et_phone, 4);
        smsLoginViewIndexMap.put(com.bnnshortvideo.flash.R.id.ll_sms_code, 5);
        smsLoginViewIndexMap.put(com.bnnshortvideo.flash.R.id.et_code, 6);
        smsLoginViewIndexMap.put(com.bnnshortvideo.flash.R.id.tvSendSms, 7);
        smsLoginViewIndexMap.put(com.bnnshortvideo.flash.R.id.btLogin, 8);
        smsLoginViewIndexMap.put(com.bnnshortvideo.flash.R.id.tv_login_tips, 9);
        smsLoginViewIndexMap.put(com.bnnshortvideo.flash.R.id.tv_other_login_method, 10);
        smsLoginViewIndexMap.put(com.bnnshortvideo.flash.R.id.iv_wechat_login, 11);
        smsLoginViewIndexMap.put(com.bnnshortvideo.flash.R.id.tv_agreement, 12);
    }

    public ActivitySmsLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot, 12, so every mapped index fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, smsLoginViewIndexMap));
    }
    private ActivitySmsLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 8, 6, 4, 11, 1, 12 and 7 in the superclass's parameter order; slots 2, 3,
        // 5, 9 and 10 are located but not kept.
        super(bindingComponent, root
            , (com.allen.library.shape.ShapeTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (View) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on root before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                smsLoginDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (smsLoginDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to evaluate, so a rebind only clears the flag.
        synchronized(this) {
            smsLoginDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 1.
     */
    public  long smsLoginDirtyFlags = 0xffffffffffffffffL;
}
