/*
 * Exposes the ad container and five item views of the remove-red screen as final typed fields,
 * which a subclass assigns once through the constructor. Passing 0 to the base means no observable
 * fields are tracked.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRemoveRedBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final View item1View;

  @NonNull
  public final View item2View;

  @NonNull
  public final View item3View;

  @NonNull
  public final View item4View;

  @NonNull
  public final View item5View;

  public ActivityRemoveRedBinding(Object _bindingComponent, View _root,
      FrameLayout adContainer, View item1View, View item2View, View item3View, View item4View,
      View item5View) {
    super(_bindingComponent, _root, 0);
    this.adContainer = adContainer;
    this.item1View = item1View;
    this.item2View = item2View;
    this.item3View = item3View;
    this.item4View = item4View;
    this.item5View = item5View;
  }
}
