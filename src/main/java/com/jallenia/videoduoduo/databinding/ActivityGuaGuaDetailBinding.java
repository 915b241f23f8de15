/*
 * Declares a view binding over nineteen final view fields: one FrameLayout, two GuaGuaView
 * instances, eight ImageViews, three Lottie animation views, one LinearLayout and four TextViews.
 * A concrete subclass collects the views and passes them to the single constructor, which stores
 * each one once. localFieldCount 0 means no observable fields are tracked.
 */
package com.jallenia.videoduoduo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jallenia.videoduoduo.weight.GuaGuaView;

public abstract class ActivityGuaGuaDetailBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * Both GuaGuaView fields share one type, so mixing up their constructor arguments compiles
     * without error.
     */
    @NonNull
    public final GuaGuaView guaGuaViewFirst;
    @NonNull
    public final GuaGuaView guaGuaViewSecond;
    @NonNull
    public final ImageView imageViewFirst;
    @NonNull
    public final ImageView imageViewSecond;
    @NonNull
    public final ImageView imageViewThird;
    @NonNull
    public final ImageView imageViewFourth;
    @NonNull
    public final ImageView imageViewFifth;
    @NonNull
    public final ImageView imageViewSixth;
    @NonNull
    public final ImageView imageViewSeventh;
    @NonNull
    public final ImageView imageViewEighth;
    /**
     * The three animation fields are typed as LottieAnimationView from the Lottie library.
     */
    @NonNull
    public final LottieAnimationView lottieFirst;
    @NonNull
    public final LottieAnimationView lottieSecond;
    @NonNull
    public final LottieAnimationView lottieThird;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView textViewFirst;
    @NonNull
    public final TextView textViewSecond;
    @NonNull
    public final TextView textViewThird;
    @NonNull
    public final TextView textViewFourth;

    /**
     * Arguments are matched by position, not by name. After obj and view come the FrameLayout, the
     * two GuaGuaViews, the eight ImageViews from first to eighth, the three Lottie views, the
     * LinearLayout and the four TextViews; for example, the third ImageView argument becomes
     * imageViewThird.
     */
    public ActivityGuaGuaDetailBinding(Object obj, View view, FrameLayout frameLayout, GuaGuaView guaGuaView, GuaGuaView guaGuaView2, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, LottieAnimationView lottieAnimationView, LottieAnimationView lottieAnimationView2, LottieAnimationView lottieAnimationView3, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, 0);
        this.frameLayout = frameLayout;
        this.guaGuaViewFirst = guaGuaView;
        this.guaGuaViewSecond = guaGuaView2;
        this.imageViewFirst = imageView;
        this.imageViewSecond = imageView2;
        this.imageViewThird = imageView3;
        this.imageViewFourth = imageView4;
        this.imageViewFifth = imageView5;
        this.imageViewSixth = imageView6;
        this.imageViewSeventh = imageView7;
        this.imageViewEighth = imageView8;
        this.lottieFirst = lottieAnimationView;
        this.lottieSecond = lottieAnimationView2;
        this.lottieThird = lottieAnimationView3;
        this.linearLayout = linearLayout;
        this.textViewFirst = textView;
        this.textViewSecond = textView2;
        this.textViewThird = textView3;
        this.textViewFourth = textView4;
    }
}
