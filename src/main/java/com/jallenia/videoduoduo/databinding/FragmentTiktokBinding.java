/*
 * Holds a final ViewPager2 reference, pager, assigned once by the constructor; with 0 observed
 * fields passed to the parent, it is a plain view holder.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class FragmentTiktokBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 pager;

  public FragmentTiktokBinding(Object _bindingComponent, View _root,
      ViewPager2 pager) {
    super(_bindingComponent, _root, 0);
    this.pager = pager;
  }
}
