/*
 * Mutable serializable pair of ints; both fields start at zero and are publicly writable.
 */
package unnamed;

import java.io.Serializable;

public final class IntPair implements Serializable
{
    public int first;
    public int second;
}
