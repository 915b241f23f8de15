/*
 * Builds the reward-center binding. mapBindings fills an 18-slot array from the root, finding
 * slots 3 to 17 by id through sViewsWithIds and slots 0 to 2 by their tags, and the private
 * constructor casts thirteen slots into the base fields. There are no variables or observables, so
 * rebinding tracks only one dirty bit, which invalidateAll sets and executeBindings clears.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenia.ad.R;

public class ActivityRewardCenterBindingImpl extends ActivityRewardCenterBinding {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // The numbers are positions in the bindings array, not counts. Slots 11 and 13, mapped from
    // ll_content1 and ll_sign_in, are filled but not kept as fields.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 3);
    sViewsWithIds.put(com.bnnshortvideo.flash.R.id.sign_item1, 4);
    sViewsWithIds.put(com.bnnshortvideo.flash.R.id.sign_item2, 5);
    sViewsWithIds.put(com.bnnshortvideo.flash.R.id.sign_item3, 6);
    sViewsWithIds.put(com.bnnshortvideo.flash.R.id.sign_item4, 7);
    sViewsWithIds.put(com.bnnshortvideo.flash.R.id.sign_item5, 8);
    sViewsWithIds.put(com.bnnshortvideo.flash.R.id.sign_item6, 9);
    sViewsWithIds.put(com.bnnshortvideo.flash.R.id.sign_item7, 10);
    sViewsWithIds.put(com.bnnshortvideo.flash.R.id.ll_content1, 11);
    sViewsWithIds.put(com.bnnshortvideo.flash.R.id.tv_sign_in_state, 12);
    sViewsWithIds.put(com.bnnshortvideo.flash.R.id.ll_sign_in, 13);
    sViewsWithIds.put(com.bnnshortvideo.flash.R.id.but_watch_bmi, 14);
    sViewsWithIds.put(com.bnnshortvideo.flash.R.id.tv_float_a, 15);
    sViewsWithIds.put(com.bnnshortvideo.flash.R.id.tv_float_b, 16);
    sViewsWithIds.put(com.bnnshortvideo.flash.R.id.tv_float_c, 17);
  }

  public ActivityRewardCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }
  private ActivityRewardCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The signItem arguments take slots 4 to 10 in order, so sign_item1 becomes signItem1 and
    // sign_item7 becomes signItem7. titleBar comes from slot 3 and is cast only to View, so any
    // view class is accepted there. The ShapeLinearLayout and ShapeTextView casts throw
    // ClassCastException if the layout uses another class.
    super(bindingComponent, root
        , (com.allen.library.shape.ShapeLinearLayout) bindings[14]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[3]
        , (com.allen.library.shape.ShapeTextView) bindings[15]
        , (com.allen.library.shape.ShapeTextView) bindings[16]
        , (com.allen.library.shape.ShapeTextView) bindings[17]
        , (android.widget.TextView) bindings[12]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    ((androidx.appcompat.widget.LinearLayoutCompat) bindings[1]).setTag(null);
    ((androidx.appcompat.widget.LinearLayoutCompat) bindings[2]).setTag(null);
    // The root LinearLayout and the two LinearLayoutCompat views in slots 1 and 2 had their lookup
    // tags cleared above; the root's tag now holds this binding.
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

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
