/*
 * Base chronology in which every duration field and date-time field defaults to an unsupported
 * placeholder, so a subclass gives real behaviour by overriding only the getters it needs. The
 * final partial methods and the two millis builders never touch fields directly: they fetch each
 * field through these getters and chain set calls, feeding the instant one set returns into the
 * next. So what they compute, or whether they work at all, depends entirely on which getters a
 * subclass overrides.
 */
package unnamed;

import java.io.Serializable;

public abstract class FieldChronology extends Chronology implements Serializable {
    private static final long serialVersionUID = -7310865996721419676L;

    /**
     * Every duration getter from here to millis() returns the unsupported placeholder for its own
     * unit; a subclass overrides just the units it supports.
     */
    @Override
    public DurationField eras() {
        return UnsupportedDurationField.getInstance(DurationFieldType.ERAS);
    }

    @Override
    public DurationField centuries() {
        return UnsupportedDurationField.getInstance(DurationFieldType.CENTURIES);
    }

    @Override
    public DurationField years() {
        return UnsupportedDurationField.getInstance(DurationFieldType.YEARS);
    }

    @Override
    public DurationField months() {
        return UnsupportedDurationField.getInstance(DurationFieldType.MONTHS);
    }

    @Override
    public DurationField weekyears() {
        return UnsupportedDurationField.getInstance(DurationFieldType.WEEKYEARS);
    }

    @Override
    public DurationField weeks() {
        return UnsupportedDurationField.getInstance(DurationFieldType.WEEKS);
    }

    @Override
    public DurationField halfdays() {
        return UnsupportedDurationField.getInstance(DurationFieldType.HALFDAYS);
    }

    @Override
    public DurationField days() {
        return UnsupportedDurationField.getInstance(DurationFieldType.DAYS);
    }

    @Override
    public DurationField hours() {
        return UnsupportedDurationField.getInstance(DurationFieldType.HOURS);
    }

    @Override
    public DurationField minutes() {
        return UnsupportedDurationField.getInstance(DurationFieldType.MINUTES);
    }

    @Override
    public DurationField seconds() {
        return UnsupportedDurationField.getInstance(DurationFieldType.SECONDS);
    }

    @Override
    public DurationField millis() {
        return UnsupportedDurationField.getInstance(DurationFieldType.MILLIS);
    }

    /**
     * Sets each of the partial's fields in index order, each starting from the instant the
     * previous set produced.
     */
    @Override
    public final long addPartialMillis(ReadablePartial readablePartial, long j) {
        for (int i = 0, size = readablePartial.size(); i < size; i++) {
            // The field is looked up through this chronology, so subclass overrides decide what
            // set does; an empty partial skips the loop and returns j unchanged.
            j = readablePartial.getFieldType(i).getField(this).set(j, readablePartial.getValue(i));
        }
        return j;
    }

    @Override
    public final int[] getPartialValues(ReadablePartial readablePartial, long j) {
        // Reads one value for each field and requires a BasePartial; any other ReadablePartial
        // fails the cast with ClassCastException.
        int[] iArr = new int[readablePartial.size()];
        for (int i = 0; i < iArr.length; i++) {
            iArr[i] = ((BasePartial) readablePartial).getFieldType(i).getField(this).get(j);
        }
        return iArr;
    }

    @Override
    public final void validatePartial(ReadablePartial readablePartial, int[] iArr) {
        DateTimeField dateTimeField;
        int i = 0;
        // First check each value against the field's fixed bounds, then against the bounds for this partial
        for (int i2 = 0; i2 < 3; i2++) {
            int i3 = iArr[i2];
            if (!(i3 >= (dateTimeField = ((BasePartial) readablePartial).getField(i2)).getMinimumValue())) {
                throw new IllegalFieldValueException(dateTimeField.getType(), Integer.valueOf(i3), Integer.valueOf(dateTimeField.getMinimumValue()), null);
            } else if (!(i3 <= dateTimeField.getMaximumValue())) {
                throw new IllegalFieldValueException(dateTimeField.getType(), Integer.valueOf(i3), null, Integer.valueOf(dateTimeField.getMaximumValue()));
            }
        }
        while (i < 3) {
            int i4 = iArr[i];
            DateTimeField field = ((BasePartial) readablePartial).getField(i);
            if (!(i4 >= field.addWrapPartial(readablePartial, iArr))) {
                throw new IllegalFieldValueException(field.getType(), Integer.valueOf(i4), Integer.valueOf(field.addWrapPartial(readablePartial, iArr)), null);
            } else if (!(i4 <= field.addPartial(readablePartial, iArr))) {
                throw new IllegalFieldValueException(field.getType(), Integer.valueOf(i4), null, Integer.valueOf(field.addPartial(readablePartial, iArr)));
            } else {
                i++;
            }
        }
    }

    @Override
    public long toMillis(int i, int i2, int i3, int i4) throws IllegalArgumentException {
        // Starts from instant 0 and sets year i, month i2 and day i3 in that order, each on the
        // instant the previous set returned, so the month and day are applied within the chosen
        // year.
        long year = year().set(0, i);
        long months = monthOfYear().set(year, i2);
        long dayOfMonth = dayOfMonth().set(months, i3);
        // Read from the inside out: the clock hour is set to i4 first, then minute, second and
        // millis are each set to 0, so the result lands on the start of that hour.
        return millisOfSecond().set(secondOfMinute().set(minuteOfHour().set(clockhourOfDay().set(dayOfMonth, i4), 0), 0), 0);
    }

    /**
     * Each date-time getter pairs its type with the duration getter of matching unit; those calls
     * are virtual, so overriding days() alone changes the duration field handed to dayOfYear,
     * dayOfMonth and dayOfWeek.
     */
    @Override
    public DateTimeField era() {
        return UnsupportedDateTimeField.getInstance(DateTimeFieldType.ERA, eras());
    }

    @Override
    public DateTimeField yearOfEra() {
        return UnsupportedDateTimeField.getInstance(DateTimeFieldType.YEAR_OF_ERA, years());
    }

    @Override
    public DateTimeField centuryOfEra() {
        return UnsupportedDateTimeField.getInstance(DateTimeFieldType.CENTURY_OF_ERA, centuries());
    }

    @Override
    public DateTimeField yearOfCentury() {
        return UnsupportedDateTimeField.getInstance(DateTimeFieldType.YEAR_OF_CENTURY, years());
    }

    @Override
    public DateTimeField year() {
        return UnsupportedDateTimeField.getInstance(DateTimeFieldType.YEAR, years());
    }

    @Override
    public DateTimeField monthOfYear() {
        return UnsupportedDateTimeField.getInstance(DateTimeFieldType.MONTH_OF_YEAR, months());
    }

    @Override
    public DateTimeField weekyear() {
        return UnsupportedDateTimeField.getInstance(DateTimeFieldType.WEEKYEAR, weekyears());
    }

    @Override
    public DateTimeField weekyearOfCentury() {
        return UnsupportedDateTimeField.getInstance(DateTimeFieldType.WEEKYEAR_OF_CENTURY, weekyears());
    }

    @Override
    public DateTimeField weekOfWeekyear() {
        return UnsupportedDateTimeField.getInstance(DateTimeFieldType.WEEK_OF_WEEKYEAR, weeks());
    }

    @Override
    public DateTimeField dayOfYear() {
        return UnsupportedDateTimeField.getInstance(DateTimeFieldType.DAY_OF_YEAR, days());
    }

    @Override
    public DateTimeField dayOfMonth() {
        return UnsupportedDateTimeField.getInstance(DateTimeFieldType.DAY_OF_MONTH, days());
    }

    @Override
    public DateTimeField dayOfWeek() {
        return UnsupportedDateTimeField.getInstance(DateTimeFieldType.DAY_OF_WEEK, days());
    }

    @Override
    public DateTimeField halfdayOfDay() {
        return UnsupportedDateTimeField.getInstance(DateTimeFieldType.HALFDAY_OF_DAY, halfdays());
    }

    @Override
    public DateTimeField hourOfHalfday() {
        return UnsupportedDateTimeField.getInstance(DateTimeFieldType.HOUR_OF_HALFDAY, hours());
    }

    @Override
    public DateTimeField clockhourOfHalfday() {
        return UnsupportedDateTimeField.getInstance(DateTimeFieldType.CLOCKHOUR_OF_HALFDAY, hours());
    }

    @Override
    public DateTimeField clockhourOfDay() {
        return UnsupportedDateTimeField.getInstance(DateTimeFieldType.CLOCKHOUR_OF_DAY, hours());
    }

    @Override
    public DateTimeField hourOfDay() {
        return UnsupportedDateTimeField.getInstance(DateTimeFieldType.HOUR_OF_DAY, hours());
    }

    @Override
    public DateTimeField minuteOfDay() {
        return UnsupportedDateTimeField.getInstance(DateTimeFieldType.MINUTE_OF_DAY, minutes());
    }

    @Override
    public DateTimeField minuteOfHour() {
        return UnsupportedDateTimeField.getInstance(DateTimeFieldType.MINUTE_OF_HOUR, minutes());
    }

    @Override
    public DateTimeField secondOfDay() {
        return UnsupportedDateTimeField.getInstance(DateTimeFieldType.SECOND_OF_DAY, seconds());
    }

    @Override
    public DateTimeField secondOfMinute() {
        return UnsupportedDateTimeField.getInstance(DateTimeFieldType.SECOND_OF_MINUTE, seconds());
    }

    @Override
    public DateTimeField millisOfDay() {
        return UnsupportedDateTimeField.getInstance(DateTimeFieldType.MILLIS_OF_DAY, millis());
    }

    @Override
    public DateTimeField millisOfSecond() {
        return UnsupportedDateTimeField.getInstance(DateTimeFieldType.MILLIS_OF_SECOND, millis());
    }

    @Override
    public long toMillisWithMillisOfSecond(int i, int i2, int i3, int i4) throws IllegalArgumentException {
        // Same year, month and day chain as toMillis, but i4 goes to millis of second and no hour,
        // minute or second field is set, so those keep whatever the earlier sets left in the
        // instant that began at 0.
        return millisOfSecond().set(dayOfMonth().set(monthOfYear().set(year().set(0, i), i2), i3), i4);
    }
}
