/*
 * Abstract base holding four public long timing fields for subclasses.
 */
package unnamed;

public abstract class TimeSpan {
    public long lastTime;
    public long startTime;
    public long endTime;
    public long duration;
}
