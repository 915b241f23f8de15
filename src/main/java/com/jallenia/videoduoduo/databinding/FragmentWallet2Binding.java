/*
 * Holds final, non-null references to three LinearLayouts, a Switch and a TextView, each set once
 * by the constructor from arguments passed in by position. The parent receives 0 observed fields,
 * so these are plain holders.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWallet2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout middleLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Switch toggleSwitch;

  @NonNull
  public final TextView statusText;

  /**
   * A subclass must pass the views in exactly this order. Parameters are matched by position and
   * three share the LinearLayout type, so a swap would compile but bind the wrong views.
   */
  public FragmentWallet2Binding(Object _bindingComponent, View _root,
      LinearLayout topLayout, LinearLayout middleLayout, LinearLayout bottomLayout,
      Switch toggleSwitch, TextView statusText) {
    super(_bindingComponent, _root, 0);
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.bottomLayout = bottomLayout;
    this.toggleSwitch = toggleSwitch;
    this.statusText = statusText;
  }
}
