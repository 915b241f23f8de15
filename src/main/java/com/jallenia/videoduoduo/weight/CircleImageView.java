/*
 * Draws its bitmap drawable clipped to a circle centered in the view, with a radius of half the
 * shorter measured side. onMeasure caches the size and radius, and onDraw reads them to scale the
 * bitmap through a shader matrix so the image covers the whole view. Padding and scale type are
 * not applied on this path. With no drawable, or one that is not a BitmapDrawable, the normal
 * image view drawing is used.
 */
package com.jallenia.videoduoduo.weight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class CircleImageView extends AppCompatImageView {

    public Paint paint;

    public Matrix shaderMatrix;
    public float radius;

    public float viewWidth, viewHeight;

    public CircleImageView(Context context) {
        this(context, null, 0);
    }

    public CircleImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        paint = new Paint();
        paint.setAntiAlias(true);

        shaderMatrix = new Matrix();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            super.onDraw(canvas);
            return;
        }

        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP,
                    Shader.TileMode.CLAMP);

            // The larger ratio makes the image cover the view. A 200x100 view with a 100x100
            // bitmap gives max(2, 1) = 2, a 200x200 image anchored at the top-left, and the circle
            // at (100, 50) with radius 50 shows its x 50-150, y 0-100 part.
            float scale = Math.max(viewWidth /
                    (float) bitmap.getWidth(), viewHeight / (float) bitmap.getHeight());
            shaderMatrix.setScale(scale, scale);
            bitmapShader.setLocalMatrix(shaderMatrix);
            paint.setShader(bitmapShader);

            canvas.drawCircle(viewWidth / 2f, viewHeight / 2f, radius, paint);
        } else {
            super.onDraw(canvas);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // These cached values are still 0 until the first measure pass.
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();

        radius = Math.min(viewWidth, viewHeight) / 2F;
    }

}
