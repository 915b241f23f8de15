/*
 * Interpolates PointF values between a keyframe's start and end, and a value callback may override
 * the result. getValue passes one fraction for all three arguments, while interpolate accepts
 * separate x and y fractions.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class PointKeyframeInterpolator extends BaseKeyframeInterpolator {

    public final PointF tmpPoint = new PointF();

    public PointKeyframeInterpolator(List list) {
        super(list);
    }

    @Override
    public final Object getValue(Keyframe keyframe, float f) {
        return interpolate(keyframe, f, f, f);
    }

    public final PointF interpolate(Keyframe<PointF> keyframe, float f, float f2, float f3) {
        Object obj = keyframe.startValue;
        // Throws when either end value is null.
        if (obj == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        PointF pointF = (PointF) obj;
        PointF pointF2 = (PointF) keyframe.endValue;
        ValueCallback<PointF> valueCallback2 = valueCallback;
        if (valueCallback2 != null) {
            keyframe.progress.floatValue();
            updateValueCallback();
            PointF pointF3 = (PointF) valueCallback2.compute(pointF, pointF2);
            // A null result from the callback falls back to plain interpolation.
            if (pointF3 != null) {
                return pointF3;
            }
        }
        // One PointF is reused on every call, so a returned point is overwritten by the next call
        // and must be copied to keep.
        PointF pointF4 = tmpPoint;
        float f4 = pointF.x;
        // y is start plus (end minus start) times f3: start 10, end 20, f3 0.5 gives 15.
        pointF4.set(MathUtils.lerp(pointF2.x, f4, f2, f4), ((pointF2.y - pointF.y) * f3) + pointF.y);
        return tmpPoint;
    }
}
