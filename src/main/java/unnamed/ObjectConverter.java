package unnamed;

import androidx.annotation.NonNull;

/**
 * Converts an object into its textual form.
 */
public interface ObjectConverter {
    /**
     * Converts an object into its textual representation.
     *
     * @param o an object, not null.
     * @return its textual representation
     */
    String convert(@NonNull Object o);
}
