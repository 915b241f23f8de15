/*
 * Orders SortableEntry objects by descending priority; priority 5 sorts before 2.
 */
package unnamed;

import java.util.Comparator;

public final class EntryComparator implements Comparator {

    @Override
    public final int compare(Object obj, Object obj2) {
        SortableEntry entry = (SortableEntry) obj;
        return ((SortableEntry) obj2).priority - entry.priority;
    }
}
