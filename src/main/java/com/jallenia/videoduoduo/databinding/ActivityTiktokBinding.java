/*
 * Superclass for this layout's binding; it exposes no views and, by passing 0, observes no fields.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityTiktokBinding extends ViewDataBinding {
  public ActivityTiktokBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
