package unnamed;

/**
 * Declares no members, so implementing it adds no methods or obligations.
 */
public interface MarkerInterface {
}
