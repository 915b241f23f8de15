package unnamed

/**
 * Implementers expose their annotations as a read-only Kotlin list.
 */
public interface Annotated {

  /** Returns the annotations present on this element. */
  public val annotations: List<java.lang.annotation.Annotation>
}
