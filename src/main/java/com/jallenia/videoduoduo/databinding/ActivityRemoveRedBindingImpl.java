/*
 * Locates the remove-red screen's views in an 11-slot array and passes six of them to the base
 * constructor. There are no variables, so the rebind cycle reduces to one dirty bit that
 * invalidateAll sets and executeBindings clears.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bnnshortvideo.flash.R;

public class ActivityRemoveRedBindingImpl extends ActivityRemoveRedBinding {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Only slots 4 to 10 are reached by id here. Slots 0 to 3, the root ScrollView and three
    // LinearLayouts, are absent from this map, so mapBindings finds them through their tags. Slot
    // 9, mapped from iv_back, is never kept as a field.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rl_item1, 4);
    sViewsWithIds.put(R.id.rl_item2, 5);
    sViewsWithIds.put(R.id.rl_item3, 6);
    sViewsWithIds.put(R.id.rl_item4, 7);
    sViewsWithIds.put(R.id.rl_item5, 8);
    sViewsWithIds.put(R.id.iv_back, 9);
    sViewsWithIds.put(R.id.ad_view, 10);
  }

  public ActivityRemoveRedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private ActivityRemoveRedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.FrameLayout) bindings[10]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[8]
        );
    ((android.widget.ScrollView) bindings[0]).setTag(null);
    ((android.widget.LinearLayout) bindings[1]).setTag(null);
    ((android.widget.LinearLayout) bindings[2]).setTag(null);
    ((android.widget.LinearLayout) bindings[3]).setTag(null);
    // The tags that identified slots 0 to 3 were cleared just above so they don't stay on the
    // views; setRootTag then stores this binding on the root.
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
        // Right after construction the flag is 1, so this returns true until the scheduled
        // executeBindings runs and resets it to 0.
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
