/*
 * Marker interface with no members of its own, extending Annotated.
 */
package unnamed

public interface ExtraMarker: Annotated{
}
