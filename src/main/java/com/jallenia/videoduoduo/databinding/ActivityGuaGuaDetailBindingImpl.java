/*
 * Maps the views of the GuaGua detail layout into typed references and tracks whether a rebind is
 * pending. The public constructor has mapBindings walk the tree from root and fill a 26-slot
 * array, placing each view whose id is in sViewsWithIds at its mapped index. The private
 * constructor then casts those slots and hands them to the parent binding. invalidateAll sets
 * mDirtyFlags and schedules a pass, hasPendingBindings reads it and executeBindings clears it,
 * each under the lock on this; no variables are bound, so a pass updates no views.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jallenia.ad.R;

public class ActivityGuaGuaDetailBindingImpl extends ActivityGuaGuaDetailBinding {

    /**
     * Maps each view id to its slot in the bindings array; no id maps to index 0 because that slot
     * holds the root, which the constructor casts to ConstraintLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.iv_back, 2);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.iv_intro, 3);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.ll_gold, 4);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.tv_prize, 5);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.tv_money, 6);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.tv_gold, 7);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.iv_top_hint, 8);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.ll_big, 9);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.iv_props1, 10);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.iv_props2, 11);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.iv_props3, 12);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.iv_props4, 13);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.iv_props5, 14);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.iv_props6, 15);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.guagua_big, 16);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.iv_down_hint, 17);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.fl_small, 18);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.tv_small_prize, 19);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.guagua_small, 20);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.ad_view, 21);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.lav_guagua_auto, 22);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.ll_guide, 23);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.lav_guide1, 24);
        sViewsWithIds.put(com.bnnshortvideo.flash.R.id.lav_guide2, 25);
    }

    public ActivityGuaGuaDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 26 is one more than the largest index in sViewsWithIds (25, lav_guide2), so
        // every mapped view has a slot; a smaller size would leave no slot for index 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    /**
     * Each cast must match the view type at that slot, or construction fails with
     * ClassCastException; arguments follow the parent constructor's parameter order, not index
     * order, so slot 21 is passed first.
     */
    private ActivityGuaGuaDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[21]
            , (com.jallenia.videoduoduo.weight.GuaGuaView) bindings[16]
            , (com.jallenia.videoduoduo.weight.GuaGuaView) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[22]
            , (com.airbnb.lottie.LottieAnimationView) bindings[24]
            , (com.airbnb.lottie.LottieAnimationView) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            );
        // views the binding keeps no field for, cast to check their types
        android.widget.FrameLayout flSmall = (android.widget.FrameLayout) bindings[18];
        android.widget.ImageView ivDownHint = (android.widget.ImageView) bindings[17];
        android.widget.ImageView ivTopHint = (android.widget.ImageView) bindings[8];
        android.widget.LinearLayout llBig = (android.widget.LinearLayout) bindings[9];
        android.widget.LinearLayout llGold = (android.widget.LinearLayout) bindings[4];
        android.widget.FrameLayout titleBar = (android.widget.FrameLayout) bindings[1];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Ties this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Starts the dirty-flag cycle: the field initialiser's -1L is replaced by 1 and a rebind
        // is scheduled.
        invalidateAll();
    }

    /**
     * Marks the binding dirty by setting bit 0 of mDirtyFlags, the only bit this class uses, then
     * has the base class schedule a pass that ends in executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while the flag is nonzero, e.g. right after construction (flag 1), and false
     * once executeBindings has reset it to 0.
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

    /**
     * Always returns false: this binding observes no fields, so no field change requests a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag under the same lock as invalidateAll and hasPendingBindings; with nothing
     * bound, there are no view updates to apply first.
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
