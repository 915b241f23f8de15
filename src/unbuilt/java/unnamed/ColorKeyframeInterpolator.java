/*
 * Interpolates a two-coordinate XYValue between a keyframe's start and end values for a given
 * fraction. A registered value callback gets the first chance to supply the result. Otherwise x
 * and y are interpolated separately and written into one reused instance.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class ColorKeyframeInterpolator extends KeyframeAnimationBase {
    /**
     * This one instance is returned from every interpolated call, so a caller must copy its values
     * before the next getValue call overwrites them.
     */
    public final XYValue tempPoint = new XYValue();

    public ColorKeyframeInterpolator(List list) {
        super(list);
    }

    @Override
    public final Object getValue(KeyframeData keyframe, float fraction) {
        Object endObject;
        Object startObject = keyframe.startValue;
        // Both ends are required; a keyframe missing either value throws IllegalStateException
        // instead of returning a partial point.
        if (startObject == null || (endObject = keyframe.endValue) == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        XYValue startValue = (XYValue) startObject;
        XYValue endValue = (XYValue) endObject;
        KeyframeValueCallback<XYValue> callback = this.valueCallback;
        if (callback != null) {
            keyframe.startProgress.floatValue();
            notifyValueChanged();
            XYValue callbackValue = (XYValue) callback.getValue(startValue, endValue);
            // A null result from the callback falls through to normal interpolation.
            if (callbackValue != null) {
                return callbackValue;
            }
        }
        // reuse one instance for the interpolated result
        XYValue result = this.tempPoint;
        float startX = startValue.x;
        float endX = endValue.x;
        PointF pointF = GeometryUtils.POINT;
        float x = MathHelper.lerp(endX, startX, fraction, startX);
        float startY = startValue.y;
        float y = MathHelper.lerp(endValue.y, startY, fraction, startY);
        result.x = x;
        result.y = y;
        return result;
    }
}
