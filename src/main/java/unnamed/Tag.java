/*
 * Declares an empty marker interface, so implementing it adds no behaviour.
 */
package unnamed;

public interface Tag {
}
