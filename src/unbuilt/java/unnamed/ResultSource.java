/*
 * Gives access to two Channel2 values, one named primary and one fallback.
 */
package unnamed;

public interface ResultSource {
    Channel2 getFallback();

    Channel2 getPrimary();
}
