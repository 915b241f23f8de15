/*
 * Holds three views of the news fragment binding, a tab bar container, the root LinearLayout and a
 * ViewPager2, each set once by the constructor with no observed fields.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.allen.library.shape.ShapeLinearLayout;

public abstract class FragmentNewsBinding extends ViewDataBinding {
  @NonNull
  public final ShapeLinearLayout tabTopLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentNewsBinding(Object _bindingComponent, View _root,
      ShapeLinearLayout tabTopLayout, LinearLayout rootLayout, ViewPager2 viewPager) {
    // Passing 0 local fields means no observable field changes reach this binding.
    super(_bindingComponent, _root, 0);
    this.tabTopLayout = tabTopLayout;
    this.rootLayout = rootLayout;
    this.viewPager = viewPager;
  }
}
