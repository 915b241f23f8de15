/*
 * Binds a layout that exposes no views. mapBindings fills three slots, only the root FrameLayout
 * in slot 0 is touched, and its tag is cleared. The dirty-flag word, guarded by the instance lock,
 * is the only state: invalidateAll sets it to 1 and schedules a rebind, executeBindings resets it
 * to 0, and hasPendingBindings reports whether it is nonzero.
 */
package com.jallenia.videoduoduo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jallenia.ad.R;

public class ActivityTiktokBindingImpl extends ActivityTiktokBinding {
  @Nullable
  public static final SparseIntArray tiktokViewIndexMap;

  public long tiktokDirtyFlags;

  static {
    // title_bar resolves through the com.jallenia.ad R class imported above, and fl_content through
    // the app's R class. Both are mapped but not exposed.
    tiktokViewIndexMap = new SparseIntArray();
    tiktokViewIndexMap.put(R.id.title_bar, 1);
    tiktokViewIndexMap.put(com.bnnshortvideo.flash.R.id.fl_content, 2);
  }

  public ActivityTiktokBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots hold the root plus the two mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, tiktokViewIndexMap));
  }

  private ActivityTiktokBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass takes only the root, so the mapped slots are dropped once this constructor
    // returns.
    super(bindingComponent, root);
    this.tiktokDirtyFlags = -1L;
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    // Runs before invalidateAll so the binding is registered on root before a rebind is scheduled.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      tiktokDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(tiktokDirtyFlags != 0L) {
        return true;
      }
      return false;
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
    synchronized(this) {
      tiktokDirtyFlags = 0;
    }
  }
}
