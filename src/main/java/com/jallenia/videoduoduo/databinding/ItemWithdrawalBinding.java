/*
 * Abstract base binding for the withdrawal item, exposing its root ShapeConstraintLayout as
 * rootLayout; passing 0 to ViewDataBinding means no local observable fields are tracked.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeConstraintLayout;

public abstract class ItemWithdrawalBinding extends ViewDataBinding {

  @NonNull
  public final ShapeConstraintLayout rootLayout;

  public ItemWithdrawalBinding(Object _bindingComponent, View _root,
      ShapeConstraintLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
