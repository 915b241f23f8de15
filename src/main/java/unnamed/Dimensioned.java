/*
 * Exposes integer width and height values through two getters.
 */
package unnamed;

public interface Dimensioned {
    int getWidth();

    int getHeight();
}
