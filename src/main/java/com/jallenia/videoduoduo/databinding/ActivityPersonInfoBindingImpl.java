/*
 * Builds the person-info binding from an inflated root view. mapBindings walks the tree and uses
 * sViewsWithIds to put each view that has an id into a 14-slot array, and the private constructor
 * casts chosen slots into the base fields. The layout declares no variables or observables, so the
 * rebind cycle tracks only one dirty bit: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallenia.ad.R;

public class ActivityPersonInfoBindingImpl extends ActivityPersonInfoBinding {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array; slot 0 is the root, which is found
    // through its tag, and slots 1, 2, 4 and 6 are filled but never copied to a field.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(com.bnnshortvideo.flash.R.id.ll_head, 2);
    sViewsWithIds.put(com.bnnshortvideo.flash.R.id.iv_head, 3);
    sViewsWithIds.put(com.bnnshortvideo.flash.R.id.ll_user_name, 4);
    sViewsWithIds.put(R.id.tv_name, 5);
    sViewsWithIds.put(com.bnnshortvideo.flash.R.id.llInvite, 6);
    sViewsWithIds.put(com.bnnshortvideo.flash.R.id.tvInvite, 7);
    sViewsWithIds.put(com.bnnshortvideo.flash.R.id.ll_phone, 8);
    sViewsWithIds.put(com.bnnshortvideo.flash.R.id.tv_phone, 9);
    sViewsWithIds.put(com.bnnshortvideo.flash.R.id.ll_wx, 10);
    sViewsWithIds.put(com.bnnshortvideo.flash.R.id.tv_wx, 11);
    sViewsWithIds.put(com.bnnshortvideo.flash.R.id.ll_logout, 12);
    sViewsWithIds.put(com.bnnshortvideo.flash.R.id.ll_cancel, 13);
  }

  public ActivityPersonInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }
  private ActivityPersonInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to its field's declared type; for example, the view with id iv_head lands
    // in slot 3 and becomes avatarImage. If the layout puts a view of another class at that id,
    // this cast throws ClassCastException.
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[13]
        , (com.allen.library.shape.ShapeLinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // The root's lookup tag was cleared just above; this call stores the binding on the root so it
    // can be fetched from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any non-zero value counts as pending, and this replaces the all-ones initial value when
        // the constructor calls invalidateAll.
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
