/*
 * Creates the settings binding. mapBindings places the views whose ids are in sViewsWithIds into a
 * 10-slot array, and the root LinearLayout takes slot 0 through its tag. The private constructor
 * then casts eight slots into the base fields. The layout has no variables, so the rebind cycle
 * keeps only one dirty bit.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenia.ad.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Ids come from two resource classes, the imported one and com.bnnshortvideo.flash.R. Slot 1,
    // the title bar, is mapped but not kept as a field.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(com.bnnshortvideo.flash.R.id.ll_adolescent_mode, 2);
    sViewsWithIds.put(com.bnnshortvideo.flash.R.id.switch_adolescent_mode, 3);
    sViewsWithIds.put(com.bnnshortvideo.flash.R.id.ll_about, 4);
    sViewsWithIds.put(com.bnnshortvideo.flash.R.id.ll_clear_cache, 5);
    sViewsWithIds.put(com.bnnshortvideo.flash.R.id.ll_info, 6);
    sViewsWithIds.put(com.bnnshortvideo.flash.R.id.ll_logout, 7);
    sViewsWithIds.put(R.id.tv_cancel, 8);
    sViewsWithIds.put(com.bnnshortvideo.flash.R.id.tvVersion, 9);
  }

  public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, tv_cancel maps to 8, and slot 8 is cast to TextView as cancelText. The
    // arguments must follow the base constructor's parameter order, not slot order, which is why
    // slot 4 comes first.
    super(bindingComponent, root
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (com.allen.library.shape.ShapeLinearLayout) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // invalidateAll sets the flag to 1 and requests a rebind, so hasPendingBindings returns true
    // until executeBindings clears it on the scheduled pass.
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
