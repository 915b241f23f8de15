/*
 * Supplies zone rules for UTC alone: it lists only the ID "UTC" and resolves that ID without
 * regard to case.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class UtcZoneProvider implements ZoneRulesProvider {
    public static final Set<String> utcZoneIds = Collections.singleton("UTC");

    @Override
    public final Set<String> getAvailableIds() {
        return utcZoneIds;
    }

    @Override
    public final TimeZoneInfo getZone(String str) {
        // Any other ID, including null, yields null rather than an exception.
        if ("UTC".equalsIgnoreCase(str)) {
            return TimeZoneInfo.UTC;
        }
        return null;
    }
}
