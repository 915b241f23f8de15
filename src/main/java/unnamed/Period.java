/*
 * Two-value enum naming a period length, month or week.
 */
package unnamed;

public enum Period {
  MONTH,
  WEEK;

  private Period() {
  }
}
