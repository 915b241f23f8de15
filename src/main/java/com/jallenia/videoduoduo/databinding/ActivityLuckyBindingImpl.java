/*
 * Builds the lucky binding from an inflated tree whose root is a ScrollView. mapBindings fills a
 * 12-slot array, and the constructor casts seven slots into the parent's fields and clears the
 * tags of slots 0 and 1. The dirty flag follows the set, test and clear cycle, and executeBindings
 * applies no view updates.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bnnshortvideo.flash.R;

public class ActivityLuckyBindingImpl extends ActivityLuckyBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Mapped indices start at 2: slot 0 is the root, and slot 1 has no id entry here, though
        // the constructor still expects a RelativeLayout there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.il_luck_view, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.iv_rule, 4);
        sViewsWithIds.put(R.id.rl_notice, 5);
        sViewsWithIds.put(R.id.tv_luck_people, 6);
        sViewsWithIds.put(R.id.ll_ad_content, 7);
        sViewsWithIds.put(R.id.ll_bottom, 8);
        sViewsWithIds.put(com.jallenia.ad.R.id.tv_progress, 9);
        sViewsWithIds.put(R.id.pb_motion_process, 10);
        sViewsWithIds.put(R.id.tv_duihuan, 11);
    }

    public ActivityLuckyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots cover indices 0 through 11, the largest being tv_duihuan.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityLuckyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 holds the root view, so scrollView refers to the root.
        super(bindingComponent, root
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (com.jallenia.videoduoduo.weight.MyTextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // views the binding keeps no field for, cast to check their types
        android.widget.ImageView ivBack = (android.widget.ImageView) bindings[3];
        android.widget.LinearLayout llAdContent = (android.widget.LinearLayout) bindings[7];
        android.widget.FrameLayout llBottom = (android.widget.FrameLayout) bindings[8];
        android.widget.RelativeLayout rlNotice = (android.widget.RelativeLayout) bindings[5];
        ((android.widget.RelativeLayout) bindings[1]).setTag(null);
        // Clears the root's tag through the scrollView field, since that field holds slot 0.
        scrollView.setTag(null);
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
     * Resets mDirtyFlags to 0, so hasPendingBindings returns false until the next invalidateAll.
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
