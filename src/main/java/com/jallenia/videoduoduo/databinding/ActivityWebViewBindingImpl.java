/*
 * Binds the web view layout, collecting six views with mapBindings but keeping only the root in
 * slot 0, which becomes rootLayout. A single dirty-flag word, guarded by the instance lock,
 * records whether a rebind is pending. invalidateAll sets it and schedules executeBindings, which
 * clears it without evaluating anything.
 */
package com.jallenia.videoduoduo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bnnshortvideo.flash.R;

public class ActivityWebViewBindingImpl extends ActivityWebViewBinding {
  @Nullable
  public static final SparseIntArray webViewIndexMap;

  public long webViewDirtyFlags;

  static {
    // The title-bar views are located but not exposed. pb_sgad_progress resolves through the
    // com.jallenia.ad R class.
    webViewIndexMap = new SparseIntArray();
    webViewIndexMap.put(R.id.fl_title_bar, 1);
    webViewIndexMap.put(R.id.iv_sgad_back, 2);
    webViewIndexMap.put(R.id.iv_web_close, 3);
    webViewIndexMap.put(R.id.tv_sgad_title, 4);
    webViewIndexMap.put(com.jallenia.ad.R.id.pb_sgad_progress, 5);
  }

  public ActivityWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 6 holds the root in slot 0 and the five mapped views in slots 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, webViewIndexMap));
  }

  private ActivityWebViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (android.widget.LinearLayout) bindings[0]);
    this.webViewDirtyFlags = -1L;
    // rootLayout and root are the same view, taken from slot 0; its plain tag is cleared before
    // setRootTag attaches this binding to it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      webViewDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(webViewDirtyFlags != 0L) {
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
    // Always false, because with zero observed fields no change can require a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      webViewDirtyFlags = 0;
    }
  }
}
