/*
 * Declares a binding with no view fields, passing only the component, root and 0 observed fields
 * to the parent.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentVideoLayoutBinding extends ViewDataBinding {
  public FragmentVideoLayoutBinding(Object _bindingComponent, View _root
      ) {
    super(_bindingComponent, _root, 0);
  }
}
