/*
 * Holds two final, non-null view references, an ad container FrameLayout and a top View, assigned
 * once in the constructor; the parent is told there are 0 observed fields, so no change tracking
 * applies.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentUtilBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final View stateTopView;

  public FragmentUtilBinding(Object _bindingComponent, View _root,
      FrameLayout adContainer, View stateTopView) {
    super(_bindingComponent, _root, 0);
    this.adContainer = adContainer;
    this.stateTopView = stateTopView;
  }
}
