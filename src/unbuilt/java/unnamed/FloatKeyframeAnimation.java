/*
 * Keyframe list for float values that produces a FloatValueAnimation over its keyframes.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class FloatKeyframeAnimation extends AbstractKeyframeList<Float, Float> {
    public FloatKeyframeAnimation() {
        // The no-argument form holds a single keyframe with value 0.
        super(Collections.singletonList(new Keyframe<Float>(Float.valueOf(0.0f))));
    }

    public FloatKeyframeAnimation(List<Keyframe<Float>> list) {
        super(list);
    }

    @Override
    public final BaseKeyframeAnimation<Float, Float> createAnimation() {
        return new FloatValueAnimation(this.keyframes);
    }
}
