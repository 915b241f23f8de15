/*
 * Iterator view over an IndexedArrayMap that returns the map's array entry at each position.
 */
package unnamed;

public final class ArrayItemView extends IndexedArrayMap<Object, Object>.IndexIterator<Object> {
    public final IndexedArrayMap outer;

    @Override
    public final Object getItem(int position) {
        return outer.array[position];
    }

    public ArrayItemView(IndexedArrayMap map) {
        // The superclass is an inner class, so map.super() binds this iterator to the given map.
        map.super();
        outer = map;
    }
}
