/*
 * Implements the binding for a layout without binding expressions. mapBindings collects the views,
 * the private constructor hands four of them to the parent, clears the root tag, registers the
 * binding on the root and calls invalidateAll. The scheduled rebind runs executeBindings, which
 * has nothing to evaluate.
 */
package com.jallenia.videoduoduo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jallenia.ad.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The initial -1 keeps hasPendingBindings true until executeBindings first clears it.
     */
    public long mDirtyFlags = -1;


    static {
        // title_bar comes from com.jallenia.ad.R; the other ids come from com.bnnshortvideo.flash.R.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.ll_content, 2);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.et_content, 3);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.tv_count, 4);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.et_phone, 5);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.tv_submit, 6);
    }


    public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array: slot 0 is the root RelativeLayout, slot 1 title_bar,
        // and slots 2 to 6 hold ll_content, et_content, tv_count, et_phone and tv_submit. The
        // parent receives slots 3, 5, 4 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }


    private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (EditText) bindings[3] /*et_content*/
                , (EditText) bindings[5] /*et_phone*/
                , (TextView) bindings[4] /*tv_count*/
                , (TextView) bindings[6] /*tv_submit*/
        );
        ((RelativeLayout) bindings[0]).setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        // With no expressions to apply, executing only marks the state clean, and
        // hasPendingBindings then returns false until invalidateAll sets 1 again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
