/*
 * Declares the two views the splash layout exposes, a ProgressBar and a FrameLayout container,
 * which ActivitySplashBindingImpl supplies from its mapped slots.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final FrameLayout splashAdContainer;

  public ActivitySplashBinding(Object _bindingComponent, View _root, ProgressBar pbLoading,
      FrameLayout splashAdContainer) {
    super(_bindingComponent, _root, 0);
    this.pbLoading = pbLoading;
    this.splashAdContainer = splashAdContainer;
  }
}
