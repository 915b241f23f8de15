/*
 * Extracts a Chronology key from an object and computes arrays of int indices.
 */
package unnamed;

public interface KeyedIndexSource extends KeyedSource {
  Chronology extractKey(Object instant);

  int[] computeIndices(ReadablePartial instant, Object instantObject,
      Chronology chrono, RequestContext stack);

}
