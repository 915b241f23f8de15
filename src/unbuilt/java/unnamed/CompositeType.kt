/*
 * Generic interface that combines Marker and Annotated and adds no members of its own.
 */
package unnamed

public interface CompositeType<T> : Marker, Annotated
