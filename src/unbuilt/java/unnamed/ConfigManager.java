/*
 * Groups one volatile shared-instance field, a lock object and five store fields; four stores are
 * created with each instance while primaryStore starts null.
 */
package unnamed;

import java.util.ArrayList;

public final class ConfigManager {

    public static volatile ConfigManager instance;

    public RecordStore primaryStore;
    public RecordStore secondaryStore = new RecordStore();
    public StateHolder tertiaryStore = new StateHolder();
    public SortedEntries quaternaryStore = new SortedEntries();
    public ItemRegistry quinaryStore = new ItemRegistry();

    public static Object lock = new Object();

    /**
     * Plain data holder for one session's lists, key, timestamps, flags and owning store.
     */
    public static final class SessionRecord {
        public ArrayList history;
        public ArrayList pendingItems;
        public String sessionKey;
        public boolean closed;
        public long createdAt;
        public long lastAccess;
        public long expiresAt;
        public byte flags;
        public boolean active;
        public RecordStore owner;
    }
}
