/*
 * Implements the binding for a layout without binding expressions. The public constructor gathers
 * views with mapBindings; the private one passes three TextViews to the parent, clears the root
 * and slot-1 tags, registers itself on the root and marks itself dirty. The rebind that follows
 * runs executeBindings, which only resets mDirtyFlags.
 */
package com.jallenia.videoduoduo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jallenia.ad.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1;


    static {
        // title_bar comes from com.jallenia.ad.R; the other ids come from com.bnnshortvideo.flash.R.
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.ll_privacy_agreement, 3);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.tvVersion, 4);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.ll_user_agreement, 5);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.tvChannel, 6);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.tv_filling_number, 7);
    }


    public ActivityAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array: slot 0 is the root RelativeLayout, slot 1 a
        // LinearLayout, and slots 2 to 7 the views whose ids sViewsWithIds maps, so tvChannel
        // lands in slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }


    private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[6] /*tvChannel*/
                , (TextView) bindings[7] /*tv_filling_number*/
                , (TextView) bindings[4] /*tvVersion*/
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // mDirtyFlags is written and read under the instance lock, so invalidateAll,
        // hasPendingBindings and executeBindings see one value across threads.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
