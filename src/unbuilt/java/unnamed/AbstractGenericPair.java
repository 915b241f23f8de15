/*
 * Adds nothing to BaseGenericPair beyond being abstract over the same key and value types.
 */
package unnamed;

public abstract class AbstractGenericPair<K, V> extends BaseGenericPair<K, V> {
}
