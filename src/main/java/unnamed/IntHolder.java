/*
 * Mutable single-int box whose public field callers read and write directly.
 */
package unnamed;

public final class IntHolder {
    public int value;
}
