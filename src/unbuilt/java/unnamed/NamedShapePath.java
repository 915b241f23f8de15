/*
 * Immutable description of a named shape path that, when drawn, yields a ShapePathContent bound to
 * the given drawable and layer.
 */
package unnamed;

/**
 * Shape path model with a name, an index and a hidden flag.
 */
public final class NamedShapePath implements ContentSource {
    public final String name;
    public final int index;
    public final PathShapeValue shapePath;
    public final boolean hidden;

    public NamedShapePath(String name, int index, PathShapeValue shapePath, boolean hidden) {
        this.name = name;
        this.index = index;
        this.shapePath = shapePath;
        this.hidden = hidden;
    }

    @Override
    public final String toString() {
        // The hidden flag and the shape itself are left out of this text.
        return "ShapePath{name=" + this.name + ", index=" + this.index + '}';
    }

    @Override
    public final DrawContent createContent(CompositionDrawable drawable, ContentLayer layer) {
        return new ShapePathContent(drawable, layer, this);
    }
}
