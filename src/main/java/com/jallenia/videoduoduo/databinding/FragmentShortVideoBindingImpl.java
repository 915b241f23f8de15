/*
 * Wires the short-video fragment layout to typed view references. A static table gives each view
 * id a slot index, mapBindings fills a 19-slot array by walking the root view, and the private
 * constructor casts chosen slots into the parent's fields. Slot 0 holds the root ConstraintLayout.
 * There are no variables or observed fields, so the only state is one dirty bit, set by
 * invalidateAll, cleared by executeBindings and reported by hasPendingBindings. The constructor
 * ends with invalidateAll, so every new instance has a rebind pending until executeBindings runs.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenia.ad.R;

public class FragmentShortVideoBindingImpl extends FragmentShortVideoBinding {

    /**
     * Keyed by view id, valued by slot index in the bindings array; index 0 is kept for the root,
     * so numbering starts at 1.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.sp_model_change, 2);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.tv_model_change, 3);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.ll_withdraw, 4);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.iv_withdraw, 5);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.tv_gold, 6);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.tv_gold2, 7);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.iv_withdraw_btn, 8);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.tv_progress_tip, 9);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.iv_card_red, 10);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.ll_move_red, 11);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.iv_card_red_ad, 12);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.ll_video_package, 13);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.tv_progress_gold, 14);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.fl_progress, 15);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.progressView, 16);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.lav_open_package, 17);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.tv_progress_num, 18);
    }

    public FragmentShortVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one more than the highest slot in sViewsWithIds (18), leaving room for index 0
        // plus the 18 mapped views; a new entry with a higher index needs this size raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private FragmentShortVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout for that slot, or a ClassCastException
        // is thrown. Arguments follow the parent constructor's parameter order, for example slot 1
        // (container) first and slot 15 (fl_progress) second.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[4]
            , (com.jallenia.videoduoduo.weight.circleprogress.CircleProgressView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The root's plain tag is cleared just before; setRootTag then attaches this binding to
        // the root so it can be found from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the first executeBindings pass
        // follows construction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Sets the flag to 1 rather than OR-ing bits, since only one bit is used; the lock matches
        // the one in hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules executeBindings rather than running it at once.
        requestRebind();
    }

    /**
     * True from construction or any invalidateAll call until executeBindings resets the flag to 0.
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


    /**
     * No layout variables exist, so any id is accepted and true is returned without storing
     * anything.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing observable is registered (the parent gets a count of 0), so no field change can mark
     * this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the dirty flag: there are no expressions to push into the views, so the
        // mapped views keep whatever the fragment code sets on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
