/*
 * Draws a horizontal pill-shaped progress bar rather than a ring: a full-width rounded track, with
 * a rounded fill on top whose width is the progress share of the space between left and right
 * padding. setProgress clamps the value and invalidates, and onDraw then rebuilds both rectangles
 * from the current measured size.
 */
package com.jallenia.videoduoduo.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

public class CircularProgressBar extends View {
    public Paint backgroundPaint;
    public Paint progressPaint;

    public RectF backgroundRect;
    public RectF progressRect;

    public int backgroundColor = Color.parseColor("#FFD3AF"); // 默认背景颜色
    public int progressColor = Color.rgb(253, 13,49); // 默认进度条颜色
    public int progress = 50; // 默认进度值

    public CircularProgressBar(Context context) {
        super(context);
        // The paints copy the color fields only here, so assigning backgroundColor or
        // progressColor later does not recolor the bar.
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setColor(backgroundColor);
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(progressColor);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        backgroundRect = new RectF();
        int height = getMeasuredHeight() - this.getPaddingTop() - this.getPaddingBottom();
        int width = getMeasuredWidth() - this.getPaddingLeft() - this.getPaddingRight();
        // Both rectangles start at y 0 and use the padded height, so top padding does not move
        // them down.
        backgroundRect.set(this.getPaddingLeft(), 0, width + this.getPaddingLeft(), height);

        // With 200 px between the paddings, a left padding of 10 and progress 50, the fill ends at
        // 200 * 50 / 100 + 10 = 110.
        float progressRight = width * progress / 100f + this.getPaddingLeft();
        progressRect = new RectF(this.getPaddingLeft(), 0, progressRight, height);

        canvas.drawRoundRect(backgroundRect, height, height, backgroundPaint);
        canvas.drawRoundRect(progressRect, height, height, progressPaint);
    }

    public void setProgress(int progress) {
        // Out-of-range values are clamped, so -5 becomes 0 and 130 becomes 100.
        if (progress <= 0) {
            progress = 0;
        }
        if (progress >= 100) {
            progress = 100;
        }
        this.progress = progress;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }
}
