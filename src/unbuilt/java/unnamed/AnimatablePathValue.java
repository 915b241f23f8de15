/*
 * Holds a list of PointF keyframes and builds the animation that plays them, choosing the
 * animation class from the first keyframe alone.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class AnimatablePathValue implements Animatable<PointF, PointF> {
    public final List<Keyframe<PointF>> keyframes;

    public AnimatablePathValue(List<Keyframe<PointF>> list) {
        this.keyframes = list;
    }

    @Override
    public final BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        List<Keyframe<PointF>> list = this.keyframes;
        // Only the first keyframe decides the animation class, and an empty list makes get(0)
        // throw IndexOutOfBoundsException.
        if (list.get(0).isStatic()) {
            return new PointKeyframeInterpolator(list);
        }
        return new SplitPointKeyframeAnimation(list);
    }

    @Override
    public final List<Keyframe<PointF>> getKeyframes() {
        return this.keyframes;
    }

    @Override
    public final boolean isStatic() {
        // Stricter than createAnimation's test, because it also requires exactly one keyframe.
        return keyframes.size() == 1 && keyframes.get(0).isStatic();
    }
}
