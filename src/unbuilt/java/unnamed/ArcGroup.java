/*
 * Collects arc segments and trims a path with each visible one, turning percentage start and end
 * values into fractions and an angle in degrees into a fraction of a full turn.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;

public final class ArcGroup {
    public ArrayList arcs;

    public ArcGroup(int type) {
        if (type != 1) {
            arcs = new ArrayList();
            return;
        }
        arcs = new ArrayList();
    }

    public final void drawArcs(Path path) {
        // Walks from last to first and skips null or hidden entries; for example, start 25, end 75
        // and angle 90 become 0.25, 0.75 and 0.25.
        for (int i = arcs.size() - 1; i >= 0; i--) {
            ArcSegment ring = (ArcSegment) arcs.get(i);
            if (ring == null || ring.hidden) {
                continue;
            }
            PathUtils.applyTrimPath(
                    path,
                    ring.startValue.getValue() / 100f,
                    ring.endValue.getValue() / 100f,
                    ring.angle.getValue() / 360f);
        }
    }

    public final void addArc(ArcSegment ring) {
        arcs.add(ring);
    }
}
