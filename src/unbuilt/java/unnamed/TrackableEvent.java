/*
 * Marker interface that adds nothing to BaseEvent beyond a distinct type.
 */
package unnamed;

public interface TrackableEvent extends BaseEvent {
}
