/*
 * Mutable holder for an EntryInfo and two lists, both non-null at construction.
 */
package unnamed;

import java.util.ArrayList;

public final class SortedEntries {
    public EntryInfo entryInfo;
    public ArrayList items = new ArrayList();

    public ArrayList<SortableEntry> entries = new ArrayList<>();
}
