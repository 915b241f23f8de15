/*
 * Adds one int constant equal to zero on top of BaseConstants; uses of it are inlined at compile
 * time.
 */
package unnamed;

public final class ZeroConstants extends BaseConstants {
    public static final int zero = 0;
}
