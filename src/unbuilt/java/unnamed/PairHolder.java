/*
 * A mutable pair of two nullable values of the same type that compares equal to another PairHolder
 * or to an androidx Pair holding equal elements.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.util.Pair;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class PairHolder<T> {
  @Nullable
  public T first;
  @Nullable
  public T second;

  @Override
  public boolean equals(Object object) {
    // Elements match when both are null or are the same reference, or when equals returns true; a
    // null on one side only never matches.
    if (object instanceof PairHolder) {
      PairHolder<?> h = (PairHolder<?>) object;
      return (h.first == first || (h.first != null && h.first.equals(first)))
          && (h.second == second || (h.second != null && h.second.equals(second)));
    }
    // Any other type, including null, is unequal.
    if (!(object instanceof Pair)) {
      return false;
    }
    Pair<?, ?> p = (Pair<?, ?>) object;
    return (p.first == first || (p.first != null && p.first.equals(first)))
        && (p.second == second || (p.second != null && p.second.equals(second)));
  }

  @Override
  public int hashCode() {
    // XOR of the element hashes, with null counting as 0; for example, first and second both "a"
    // cancel out to 0.
    return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
  }

  @Override
  public String toString() {
    return StringBuilderHelper.newBuilder("Pair{")
        .append(String.valueOf(first))
        .append(" ")
        .append(String.valueOf(second))
        .append("}")
        .toString();
  }
}
