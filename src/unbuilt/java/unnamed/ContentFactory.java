/*
 * Builds a keyframe animation from the inherited keyframes: scalar for kind 0, path for any other
 * kind.
 */
package unnamed;

import java.util.List;

public final class ContentFactory extends AbstractKeyframeList {

    public final int kind;

    @Override
    public final BaseKeyframeAnimation create() {
        switch (kind) {
            case 0:
                return new ScalarKeyframeAnimation(keyframes);
            default:
                return new PathKeyframeAnimation(keyframes);
        }
    }

    public ContentFactory(List list, int i) {
        super(list);
        this.kind = i;
    }
}
