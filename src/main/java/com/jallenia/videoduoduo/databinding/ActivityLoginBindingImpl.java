/*
 * Fills the login binding from an inflated tree: mapBindings places the views listed in
 * sViewsWithIds into a 9-slot array with the root at slot 0, and the private constructor casts
 * five of them into the parent's fields. Rebind bookkeeping uses mDirtyFlags: invalidateAll sets
 * it to 1, hasPendingBindings tests it for nonzero and executeBindings resets it to 0.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bnnshortvideo.flash.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(com.jallenia.ad.R.id.iv_app_icon, 2);
        sViewsWithIds.put(R.id.tv_one_click_login, 3);
        sViewsWithIds.put(R.id.tv_sms_login, 4);
        sViewsWithIds.put(R.id.tv_login_tips, 5);
        sViewsWithIds.put(R.id.tv_other_login_method, 6);
        sViewsWithIds.put(R.id.iv_wechat_login, 7);
        sViewsWithIds.put(R.id.tv_agreement, 8);
    }

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 is the largest mapped index, 8 (tv_agreement), plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slot 2 (app icon) is passed before
        // slot 1 (toolbar).
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (com.allen.library.shape.ShapeTextView) bindings[3]
            , (com.allen.library.shape.ShapeTextView) bindings[4]
            );
        // views the binding keeps no field for, cast to check their types
        android.widget.ImageView wechatLogin = (android.widget.ImageView) bindings[7];
        android.widget.TextView loginTips = (android.widget.TextView) bindings[5];
        android.widget.TextView otherLoginMethod = (android.widget.TextView) bindings[6];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Links this binding to the root view once the root's own tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings call resets the flag.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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

    /**
     * Only resets the flag; no expressions are bound, so no view changes here.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
