/*
 * Draws a progress ring: a light grey full circle with a red arc over it. The arc starts at the
 * top and sweeps clockwise in proportion to the shown value out of 100. setValue caps the target
 * and animates the shown value to it from where it stands, redrawing on each frame. setAnimTime
 * sets the length of later animations.
 */
package com.jallenia.videoduoduo.weight.circleprogress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring filled clockwise from the top to currentValue out of 100. Setting value moves the ring
 * there over the animation time.
 */
public class CircleProgressView extends View {
    private static final float MAX_VALUE = 100f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private long animTime = 1000;
    private float value;
    private float currentValue;
    private ValueAnimator animator;

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setAnimTime(long animTime) {
        this.animTime = animTime;
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        // Values above 100 become 100; for example, 150 animates to a full ring.
        this.value = Math.min(value, MAX_VALUE);
        // The running animation is cancelled first, so the new one starts from the value now shown
        // rather than jumping.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(currentValue, this.value);
        animator.setDuration(animTime);
        animator.addUpdateListener(a -> setCurrentValue((float) a.getAnimatedValue()));
        animator.start();
    }

    public float getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(float currentValue) {
        this.currentValue = currentValue;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insetting by half the stroke width keeps the ring inside the view's edges.
        float inset = paint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(bounds, 0, 360, false, paint);
        paint.setColor(Color.RED);
        // The sweep is 360 × currentValue / 100; for example, 25 gives 90 degrees, from 12 to 3
        // o'clock.
        canvas.drawArc(bounds, -90, 360 * currentValue / MAX_VALUE, false, paint);
    }
}
