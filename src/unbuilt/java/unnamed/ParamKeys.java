/*
 * Holds one alias key set and one set of four prefix keys, built once in static fields.
 */
package unnamed;

/**
 * Key sets for params.
 */
public final class ParamKeys {
    public static ParamKeyHelper.KeySet ALIAS_KEY = ParamKeyHelper.KeySet.of("a");
    public static ParamKeyHelper.KeySet PREFIX_KEYS = ParamKeyHelper.KeySet.of("fc", "sc", "sw", "t");
}
