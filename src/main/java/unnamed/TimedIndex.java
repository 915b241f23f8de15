/*
 * Holds a mutable long time value paired with an int index.
 */
package unnamed;

public final class TimedIndex {
  public int index;
  public long timeUs;

  public TimedIndex(long timeUs, int index) {
    this.timeUs = timeUs;
    this.index = index;
  }
}
