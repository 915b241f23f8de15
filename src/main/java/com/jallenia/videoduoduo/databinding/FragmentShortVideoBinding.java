/*
 * Declares sixteen view references for the short-video fragment binding: two frames, four images,
 * two shape layouts, a content LinearLayout, a CircleProgressView and six texts. All are final and
 * assigned once by the constructor, which reports 0 observed fields to ViewDataBinding.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.allen.library.shape.ShapeLinearLayout;
import com.jallenia.videoduoduo.weight.circleprogress.CircleProgressView;

public abstract class FragmentShortVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout firstFrameLayout;

  @NonNull
  public final FrameLayout secondFrameLayout;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final ImageView thirdImageView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView fourthImageView;

  @NonNull
  public final ShapeLinearLayout firstShapeLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ShapeLinearLayout secondShapeLayout;

  /**
   * This is the only field whose type comes from the app's own circleprogress package, so the
   * layout and the binding must agree on that class.
   */
  @NonNull
  public final CircleProgressView progressView;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  /**
   * Parameters run in field order, but the types interleave, for example fourthImageView comes
   * after firstText. Many parameters share a type, so an argument swapped with another of the same
   * type compiles yet binds the wrong view, and a subclass must pass its views in exactly this
   * order.
   */
  public FragmentShortVideoBinding(Object _bindingComponent, View _root,
      FrameLayout firstFrameLayout, FrameLayout secondFrameLayout, ImageView firstImageView,
      ImageView secondImageView, ImageView thirdImageView, TextView firstText,
      ImageView fourthImageView, ShapeLinearLayout firstShapeLayout, LinearLayout contentLayout,
      ShapeLinearLayout secondShapeLayout, CircleProgressView progressView, TextView secondText,
      TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText) {
    super(_bindingComponent, _root, 0);
    this.firstFrameLayout = firstFrameLayout;
    this.secondFrameLayout = secondFrameLayout;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.firstText = firstText;
    this.fourthImageView = fourthImageView;
    this.firstShapeLayout = firstShapeLayout;
    this.contentLayout = contentLayout;
    this.secondShapeLayout = secondShapeLayout;
    this.progressView = progressView;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
  }
}
