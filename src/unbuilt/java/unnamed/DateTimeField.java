/*
 * Declares an abstract contract for a date-time field that works on long instants, ReadablePartial
 * values and locales. Every member is abstract except addToField, so a subclass must implement the
 * rest. Instants are passed and returned as long values. The partial-based add methods also take
 * an int array.
 */
package unnamed;

import java.util.Locale;

public abstract class DateTimeField {

    public abstract long setAsText(long instant, String text, Locale locale);

    public abstract String getAsText(ReadablePartial fieldValues, Locale locale);

    public abstract boolean isLenient();

    public abstract DurationField getRangeDurationField();

    public abstract DurationField getLeapDurationField();

    public abstract String getAsShortText(long instant, Locale locale);

    public abstract int getMaximumShortTextLength(Locale locale);

    public abstract String getName();

    public abstract DurationField getDurationField();

    public abstract int getMaximumValuePartial(ReadablePartial partial);

    public abstract long roundFloor(long instant);

    public abstract String formatValue(int value, Locale locale);

    public abstract String getAsLongText(long instant, Locale locale);

    public abstract long set(long instant, int value);

    public abstract int get(long instant);

    public abstract long roundCeiling(long instant);

    public abstract int getMinimumValuePartial(ReadablePartial partial);

    public abstract int getMinimumValue();

    public abstract long add(long instant, int value);

    public abstract long remainder(long instant);

    public abstract DateTimeFieldType2 getType();

    public abstract long getDifference(long minuendInstant, long subtrahendInstant);

    public abstract int addPartial(ReadablePartial fieldValues, int[] values);

    public abstract boolean isSupported();

    public abstract int getMaximumValue();

    public abstract int getLeapAmount(long instant);

    public abstract String formatPartial(ReadablePartial fieldValues, Locale locale);

    public abstract boolean isLeap(long instant);

    public abstract String getAsShortTextValue(int value, Locale locale);

    /**
     * This method is concrete and forwards its arguments unchanged to add, so a subclass that
     * overrides add changes this method's result too.
     */
    public long addToField(long instant, int value) {
        return add(instant, value);
    }

    public abstract int addWrapPartial(ReadablePartial fieldValues, int[] values);

    public abstract int getMaximumValueAt(long instant);
}
