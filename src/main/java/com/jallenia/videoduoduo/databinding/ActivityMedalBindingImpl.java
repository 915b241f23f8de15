/*
 * Binds the medal layout: mapBindings fills a 6-slot array whose root is a FrameLayout at slot 0,
 * and whose slot 1, a LinearLayout, has no id entry. The constructor then passes the three
 * RecyclerViews to the parent and clears the tags on slots 0 and 1. Dirty-flag handling uses one
 * bit, and a pass binds no values.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jallenia.ad.R;

public class ActivityMedalBindingImpl extends ActivityMedalBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to indices 2 to 5; indices 0 and 1 are left to the root and the unnamed
        // LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.rv_today_challenge, 3);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.rv_accumulate, 4);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.rv_new_user, 5);
    }

    public ActivityMedalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 slots cover indices 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityMedalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters (accumulate, new user, today challenge), not
        // the slot order 3, 4, 5.
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // view the binding keeps no field for, cast to check its type
        android.view.View titleBar = (android.view.View) bindings[2];
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first pass.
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

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
