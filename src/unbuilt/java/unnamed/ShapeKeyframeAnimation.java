/*
 * Wraps a list of ShapeData keyframes; each createPath call hands the inherited keyframes to a new
 * ColorKeyframeInterpolator.
 */
package unnamed;

import java.util.List;

public final class ShapeKeyframeAnimation extends AbstractKeyframeList<ShapeData, ShapeData> {
  public ShapeKeyframeAnimation(List<Keyframe<ShapeData>> keyframes) {
    super(keyframes);
  }

  @Override
  public BaseKeyframeAnimation<ShapeData, ShapeData> createPath() {
    return new ColorKeyframeInterpolator(keyframes);
  }
}
