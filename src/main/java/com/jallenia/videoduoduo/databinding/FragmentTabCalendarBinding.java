/*
 * Holds one final FrameLayout reference, container, set once by the constructor; the parent is
 * given 0 observed fields, so the reference carries no change tracking.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTabCalendarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  public FragmentTabCalendarBinding(Object _bindingComponent, View _root,
      FrameLayout container) {
    super(_bindingComponent, _root, 0);
    this.container = container;
  }
}
