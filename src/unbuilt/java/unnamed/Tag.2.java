package unnamed;

/**
 * Declares no methods; it only marks implementing types.
 */
public interface Tag {
}
