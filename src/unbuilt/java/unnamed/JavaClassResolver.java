/*
 * Shared singleton JavaClassOwner whose getOwner always returns null.
 */
package unnamed;

public final class JavaClassResolver extends ReferenceBase implements JavaClassOwner {
    public static final JavaClassResolver INSTANCE = new JavaClassResolver();

    @Override
    public final java.lang.Class<?> getOwner() {
        return null;
    }
}
