/*
 * Holds a list of keyframes for an animated value, treating the value as static when the list is
 * empty or holds one static keyframe.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public abstract class AbstractKeyframeList<V, O> implements Animatable<V, O> {
    public final List<Keyframe<V>> keyframes;

    public AbstractKeyframeList(List<Keyframe<V>> keyframes) {
        this.keyframes = keyframes;
    }

    /**
     * An empty list gives an empty string.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();

        if (!this.keyframes.isEmpty()) {
            sb.append("values=");
            sb.append(Arrays.toString(this.keyframes.toArray()));
        }

        return sb.toString();
    }

    @Override
    public final List<Keyframe<V>> getKeyframes() {
        return this.keyframes;
    }

    @Override
    public final boolean isStatic() {
        // A single keyframe counts only if it is static itself; two or more never do.
        return this.keyframes.isEmpty() || (this.keyframes.size() == 1 && this.keyframes.get(0).isStatic());
    }
}
