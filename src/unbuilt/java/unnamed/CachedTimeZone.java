/*
 * Wraps a time zone and caches its offsets and name keys per block of 2^32 milliseconds, about
 * 49.7 days. getInfo finds or builds the block's chain of CachedInfo nodes, one per transition
 * inside the block. The offset and name lookups walk that chain to the node covering the instant.
 * Transition queries, fixedness, equality and hash go straight to the wrapped zone.
 */
package unnamed;

public final class CachedTimeZone extends DateTimeZone {
    private static final long serialVersionUID = 5472298452022250685L;
    /**
     * Mask for the cache index; the table length is CACHE_MASK + 1, always a power of two, so
     * masking the block number picks a slot.
     */
    public static final int CACHE_MASK;

    static {
        Integer sizeInt = null;
        try {
            sizeInt = Integer.getInteger("org.joda.time.tz.CachedDateTimeZone.size");
        } catch (SecurityException e) {}
        int cacheSize;
        // Without the system property, or when reading it is denied, the table has 512 slots.
        if (sizeInt == null) {
            cacheSize = 512;
        } else {
            // Rounds the requested size up to a power of two: 100 gives size 99, seven shifts, 128
            // slots and mask 127; a value of 1 or less gives one slot and mask 0.
            int size = sizeInt - 1;
            int log2 = 0;
            while (size > 0) {
                log2++;
                size >>= 1;
            }
            log2 = 1 << log2;
            cacheSize = log2;
        }
        CACHE_MASK = cacheSize - 1;
    }

    public final transient CachedInfo[] cache = new CachedInfo[CACHE_MASK + 1];
    public final DateTimeZone zone;

    /**
     * Wraps the given zone with a per-period cache.
     */
    public CachedTimeZone(DateTimeZone zone) {
        super(zone.id);
        this.zone = zone;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj instanceof CachedTimeZone) {
            return zone.equals(((CachedTimeZone) obj).zone);
        }
        return false;
    }

    public final CachedInfo getInfo(long time) {
        // The high 32 bits number the block; for negative times the arithmetic shift keeps them
        // negative, and masking still yields an index from 0 to CACHE_MASK.
        int timeHi = (int) (time >> 32);
        CachedInfo[] cache = this.cache;
        int index = timeHi & CACHE_MASK;
        CachedInfo cachedInfo = cache[index];
        // A slot holds one block at a time, so a different block mapping to the same slot replaces
        // the entry and is rebuilt on its next lookup.
        if (cachedInfo == null || ((int) (cachedInfo.startMillis >> 32)) != timeHi) {
            // Clearing the low 32 bits floors the instant to its block start; startMillis2 is the
            // block's last millisecond.
            long startMillis = time & ~0xffffffffL;
            cachedInfo = new CachedInfo(this.zone, startMillis);
            long startMillis2 = 0xffffffffL | startMillis;
            CachedInfo curInfo = cachedInfo;
            while (true) {
                long nextMillis = this.zone.nextTransition(startMillis);
                // The walk ends when the zone reports no further transition by returning its
                // input, or when the next one falls past the block, so the chain holds only
                // transitions inside this block.
                if (nextMillis == startMillis || nextMillis > startMillis2) {
                    break;
                }
                curInfo.next = new CachedInfo(this.zone, nextMillis);
                curInfo = curInfo.next;
                startMillis = nextMillis;
            }
            cache[index] = cachedInfo;
            return cachedInfo;
        }
        return cachedInfo;
    }

    @Override
    public final int getOffset(long instantMillis) {
        return getInfo(instantMillis).getOffset(instantMillis);
    }

    @Override
    public final int getStandardOffset(long instantMillis) {
        return getInfo(instantMillis).getStandardOffset(instantMillis);
    }

    @Override
    public final long previousTransition(long instantMillis) {
        // Transition queries are not cached and reach the wrapped zone on every call.
        return this.zone.previousTransition(instantMillis);
    }

    @Override
    public final long nextTransition(long instantMillis) {
        return this.zone.nextTransition(instantMillis);
    }

    @Override
    public final boolean isFixed() {
        return this.zone.isFixed();
    }

    @Override
    public final int hashCode() {
        return this.zone.hashCode();
    }

    @Override
    public final String getNameKey(long instantMillis) {
        return getInfo(instantMillis).getName(instantMillis);
    }

    /**
     * One period within a block, from startMillis to the next node's start or the block's end;
     * offset, standard offset and name are read on first use, with Integer.MIN_VALUE or null
     * meaning not yet read.
     */
    public static final class CachedInfo {
        public final DateTimeZone zone;
        public final long startMillis;
        public String name;
        public int offset = Integer.MIN_VALUE;
        public int standardOffset = Integer.MIN_VALUE;
        public CachedInfo next;

        public CachedInfo(DateTimeZone zone, long startMillis) {
            this.startMillis = startMillis;
            this.zone = zone;
        }

        public final String getName(long instantMillis) {
            CachedInfo cachedInfo = this.next;
            // Hands the lookup to the next node while the instant has reached that node's start,
            // so the answer comes from the last period starting at or before the instant.
            if (cachedInfo != null && instantMillis >= cachedInfo.startMillis) {
                return cachedInfo.getName(instantMillis);
            }
            if (this.name == null) {
                this.name = this.zone.getNameKey(this.startMillis);
            }
            return this.name;
        }

        public final int getOffset(long instantMillis) {
            CachedInfo cachedInfo = this.next;
            if (cachedInfo != null && instantMillis >= cachedInfo.startMillis) {
                return cachedInfo.getOffset(instantMillis);
            }
            if (this.offset == Integer.MIN_VALUE) {
                this.offset = this.zone.getOffset(this.startMillis);
            }
            return this.offset;
        }

        public final int getStandardOffset(long instantMillis) {
            CachedInfo cachedInfo = this.next;
            if (cachedInfo != null && instantMillis >= cachedInfo.startMillis) {
                return cachedInfo.getStandardOffset(instantMillis);
            }
            if (this.standardOffset == Integer.MIN_VALUE) {
                this.standardOffset = this.zone.getStandardOffset(this.startMillis);
            }
            return this.standardOffset;
        }
    }
}
