/*
 * Binds the splash layout by collecting four views into a slot array with mapBindings and passing
 * slots 2 and 3 to the superclass; slot 1 is located but not kept. A dirty-flag word, read and
 * written under the instance lock, records a pending rebind: invalidateAll sets it and schedules
 * executeBindings, which only clears it.
 */
package com.jallenia.videoduoduo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bnnshortvideo.flash.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {
  @Nullable
  public static final SparseIntArray splashViewIndexMap;

  public long splashDirtyFlags;

  static {
    splashViewIndexMap = new SparseIntArray();
    splashViewIndexMap.put(R.id.tv_sp_species, 1);
    splashViewIndexMap.put(R.id.pb_loading, 2);
    splashViewIndexMap.put(R.id.splashAdContainer, 3);
  }

  public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Array size 4 covers slots 0 through 3; slot 0 is the root FrameLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, splashViewIndexMap));
  }

  private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (android.widget.ProgressBar) bindings[2], (android.widget.FrameLayout) bindings[3]);
    // With all bits set, hasPendingBindings is true from construction until the first
    // executeBindings.
    this.splashDirtyFlags = -1L;
    ((android.widget.FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      splashDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(splashDirtyFlags != 0L) {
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
    // The superclass was given zero observed fields, so no field change triggers a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      splashDirtyFlags = 0;
    }
  }
}
