/*
 * Binds the withdrawal item: mapBindings places the root ShapeConstraintLayout at slot 0 and
 * tv_note, tv_money and tv_received at slots 1 to 3, and only slot 0 reaches the superclass as
 * rootLayout. Since the layout has no variables, binding reduces to setting mDirtyFlags in
 * invalidateAll and clearing it in executeBindings, both under synchronized(this).
 */
package com.jallenia.videoduoduo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.allen.library.shape.ShapeConstraintLayout;
import com.bnnshortvideo.flash.R;

public class ItemWithdrawalBindingImpl extends ItemWithdrawalBinding {

  @Nullable
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();

  static {
    viewIdToIndex.put(R.id.tv_note, 1);
    viewIdToIndex.put(R.id.tv_money, 2);
    viewIdToIndex.put(R.id.tv_received, 3);
  }

  public long mDirtyFlags = -1L;

  public ItemWithdrawalBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 4, null, viewIdToIndex));
  }

  private ItemWithdrawalBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (ShapeConstraintLayout) bindings[0]
    );
    // Clears the tag mapBindings used to find the root before setRootTag replaces it with this
    // binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Forces one pass through executeBindings after construction.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Any nonzero value makes hasPendingBindings return true until executeBindings runs.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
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
