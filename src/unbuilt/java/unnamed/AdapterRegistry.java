/*
 * Holds a public, mutable list of Adapter objects and nothing else.
 */
package unnamed;

import java.util.ArrayList;

public final class AdapterRegistry {

    public ArrayList<Adapter> adapters;

}
