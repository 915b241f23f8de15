/*
 * Holds one shared reader Options set of four font JSON key names.
 */
package unnamed;

public final class FontKeys
{
	public static final JsonTokenReader.Options fontNames;
	
	static {
		fontNames = JsonTokenReader.Options.of("fFamily", "fName", "fStyle", "ascent");
	}
}
