/*
 * Keyframe animation whose value steps instead of interpolating: any progress other than exactly 1
 * yields the start value.
 */
package unnamed;

import java.util.List;

public final class PathKeyframeAnimation extends KeyframeAnimation
{
    @Override
    public final Object getValue(final Keyframe keyframe, final float n) {
        // At n of 1.0, a null end value falls back to the start value; at 0.99, startValue is
        // still returned.
        if (n == 1.0f) {
            final Object endValue = keyframe.endValue;
            if (endValue != null) {
                return (AnimatedValue) endValue;
            }
        }
        return (AnimatedValue) keyframe.startValue;
    }
    
    public PathKeyframeAnimation(final List list) {
        super(list);
    }
}
