/*
 * Comparator that orders comparables in the reverse of their natural order, kept as one shared
 * instance that deserialization resolves back to.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

/**
 * 自然顺序的逆序比较器
 */
public final class eWpU2d extends oKFUTR implements Serializable {

  public static final eWpU2d FkxbF99f = new eWpU2d();

  @Override
  public final int compare(Object left, Object right) {
    // A null left throws NullPointerException, even when right is the same reference.
    Objects.requireNonNull((Comparable) left);
    // Identical references give 0 without calling compareTo; otherwise right.compareTo(left) flips
    // the order, so comparing 1 with 2 is positive and 2 sorts first.
    return (left == (Comparable) right)
        ? 0
        : ((Comparable) right)
            .compareTo((Comparable) left);
  }

  private Object readResolve() {
    return FkxbF99f;
  }

  private static final long serialVersionUID = 0;

  @Override
  public final oKFUTR iEDxPN() {
    return EyN.FkxbF99f;
  }

  @Override
  public final String toString() {
    return "Ordering.natural().reverse()";
  }
}
