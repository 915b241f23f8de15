/*
 * Scratch card. onMeasure builds a mask bitmap the size of the view, a white rounded rectangle
 * with the cover image from the layout attribute drawn over it, and onDraw paints that mask until
 * the card counts as cleared. Touches extend one path that is redrawn onto the mask with a wide
 * stroke that makes covered pixels transparent. Each finger lift starts a thread that counts
 * transparent pixels. Above half, it sets cleared, redraws so the mask disappears and posts a
 * ClearDelayTask. reset restores the mask and forgets the path.
 */
package com.jallenia.videoduoduo.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.jallenia.videoduoduo.R;

import unnamed.ClearDelayTask;

public class GuaGuaView extends View {

    public Bitmap coverBitmap;
    public Bitmap maskBitmap;
    public Path path;
    public Canvas maskCanvas;

    public RectF bounds;

    public Paint erasePaint;
    public Paint maskPaint;

    // 是否清除
    public volatile boolean cleared;

    /**
     * Set only through setOnClearListener in this class.
     */
    public OnClearListener clearListener;

    /**
     * One Runnable is shared by every check thread, so two quick lifts can run it at the same time
     * on separate threads.
     */
    public final ClearCheckTask checkTask = new ClearCheckTask();

    // 统计已擦除的像素，超过一半时视为刮开
    public final class ClearCheckTask implements Runnable {
        @Override
        public final void run() {
            // Keeps the bitmap seen at the start, so the bitmap == maskBitmap check below drops a
            // result if onMeasure has swapped in a new mask meanwhile.
            final Bitmap bitmap = maskBitmap;
            final int w = bitmap.getWidth();
            final int h = bitmap.getHeight();

            float wipeArea = 0;
            final float totalArea = w * h;

            final int[] pixels = new int[w * h];
            // Uses the same lock as onMeasure's recycle, so pixels are never copied from a bitmap
            // while it is being recycled.
            synchronized (bitmap) {
                if (bitmap.isRecycled())
                    return;
                bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
            }

            for (int i = 0; i < w; i++) {
                for (int j = 0; j < h; j++) {
                    // Only fully transparent pixels (value 0) count; antialiased stroke edges that
                    // keep some alpha do not.
                    if (pixels[i + j * w] == 0)
                        wipeArea++;
                }
            }

            if (wipeArea > 0 && totalArea > 0) {
                // The percent is truncated: 5,100 of 10,000 pixels gives 51 and clears, while
                // 5,099 gives 50 and does not, since more than 50 is needed.
                int percent = (int) (wipeArea * 100 / totalArea);

                if (percent > 50 && bitmap == maskBitmap) {
                    cleared = true;
                    // This runs on the check thread, hence postDelayed and postInvalidate;
                    // ClearDelayTask runs on the UI thread 500 ms later.
                    postDelayed(new ClearDelayTask(GuaGuaView.this, 3), 500);
                    postInvalidate();
                }
            }
        }
    }

    public GuaGuaView(Context context) {
        this(context, null);
    }

    public GuaGuaView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Index 0 is the first attribute of the styleable; it must resolve to a BitmapDrawable, or
        // the cast or getBitmap fails.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.attrIdsSingle);
        bounds = new RectF();
        path = new Path();

        erasePaint = new Paint();
        erasePaint.setAntiAlias(true);
        // With DST_IN the mask keeps only the stroke's alpha, so an alpha of 0 leaves it
        // transparent wherever the 80 px stroke passes.
        erasePaint.setAlpha(0);
        erasePaint.setStrokeCap(Paint.Cap.ROUND);
        erasePaint.setStrokeJoin(Paint.Join.ROUND);
        erasePaint.setStyle(Paint.Style.STROKE);
        erasePaint.setStrokeWidth(80);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        maskPaint = new Paint();
        maskPaint.setColor(0xffffffff);

        BitmapDrawable drawable = (BitmapDrawable) ta.getDrawable(0);
        coverBitmap = drawable.getBitmap();
        ta.recycle();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Once cleared, nothing is drawn and whatever lies behind the view shows through.
        if (!cleared) {
            canvas.drawBitmap(maskBitmap, 0, 0, null);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int width = getMeasuredWidth();
        final int height = getMeasuredHeight();
        if (width > 0 && height > 0) {
            // The old mask is recycled under its own lock so a running check cannot read it
            // mid-recycle.
            if (maskBitmap != null) {
                synchronized (maskBitmap) {
                    maskBitmap.recycle();
                }
            }

            bounds.set(0, 0, width, height);
            maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            if (maskCanvas == null)
                maskCanvas = new Canvas();

            maskCanvas.setBitmap(maskBitmap);
            // The white rounded rectangle goes down first, then the cover image is stretched over
            // the whole bounds on top.
            maskCanvas.drawRoundRect(bounds, 30, 30, maskPaint);
            maskCanvas.drawBitmap(coverBitmap, null, bounds, null);
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Needs maskCanvas, which exists only after a measure pass with nonzero size, before the
        // first touch arrives.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                int x = (int) event.getX();
                int y = (int) event.getY();
                // Each down starts a new subpath; the path keeps every stroke until reset, and the
                // whole path is redrawn onto the mask on each event.
                path.moveTo(x, y);
                break;

            case MotionEvent.ACTION_MOVE:
                x = (int) event.getX();
                y = (int) event.getY();
                path.lineTo(x, y);
                break;

            case MotionEvent.ACTION_UP:
                // Each lift starts a new thread unless the card is already cleared.
                if (!cleared)
                    new Thread(checkTask).start();
                break;
        }

        maskCanvas.drawPath(path, erasePaint);
        invalidate();
        return true;
    }

    /** Covers the card again: drops the scratch strokes and redraws the mask. */
    public void reset() {
        // Drawing the mask again covers erased pixels; before the first measure there is no
        // canvas, so only the flag and the path are reset.
        cleared = false;
        path.reset();
        if (maskCanvas != null) {
            maskCanvas.drawRoundRect(bounds, 30, 30, maskPaint);
            maskCanvas.drawBitmap(coverBitmap, null, bounds, null);
        }
        invalidate();
    }

    /**
     * Replaces any earlier listener; passing null removes it.
     */
    public void setOnClearListener(OnClearListener clearListener) {
        this.clearListener = clearListener;
    }

    public interface OnClearListener {

        void onCleared();
    }
}
