/*
 * StringSetMatcher that matches by exact, case-sensitive HashSet membership, both against a given
 * set and against the inherited names set.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public final class HashSetMatcher extends StringSetMatcher
{
    public HashSetMatcher(final HashSet<String> set, final HashMap<String, HashSet<String>> map) {
        super(set, map);
    }
    
    @Override
    public final boolean matchesSet(final HashSet<String> set, final String s) {
        return set.contains(s);
    }
    
    @Override
    public final boolean matches(final String s) {
        return names.contains(s);
    }
}
