/*
 * Declares a single method, asMap, returning a map from String keys to String values.
 */
package unnamed;

import java.util.Map;

public interface StringMapProvider {

    Map<String, String> asMap();
}
