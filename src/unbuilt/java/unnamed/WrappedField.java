/*
 * Presents a wrapped calendar field shifted so that the wrapped zero appears as the top value,
 * with the maximum bounds raised by one. Instant arithmetic and rounding pass straight through to
 * the wrapped field. For example, if the wrapped field runs 0 to 23, this one reads 1 to 24, with
 * 0 shown as 24.
 */
package unnamed;

public final class WrappedField extends DelegatingField {
    public WrappedField(CalendarField calendarField, CalendarFieldType calendarFieldType) {
        super(calendarField, calendarFieldType);
    }

    @Override
    public final int getDifferenceAmount(long instant) {
        // Fixed at 1 whatever the instant, as are getMinimumValue, getLeapAmount and
        // getLeapAmountWithValues.
        return 1;
    }

    @Override
    public final FieldDuration getRangeDuration() {
        return field.getRangeDuration();
    }

    @Override
    public final int getMinimumValue(PartialDate partial) {
        return 1;
    }

    @Override
    public final int getMinimum(long instant) {
        return field.getMinimum(instant) + 1;
    }

    @Override
    public final int getMaximum(PartialDate partial) {
        return field.getMaximum(partial) + 1;
    }

    @Override
    public final int getMaximumValue(PartialDate partial, int[] values) {
        return field.getMaximumValue(partial, values) + 1;
    }

    @Override
    public final int getMaximumValue() {
        return field.getMaximumValue() + 1;
    }

    @Override
    public final long set(long instant, int value) {
        // The accepted range is 1 to getMaximumValue(). With a wrapped maximum of 23, set(24)
        // passes 0 down and set(5) passes 5 unchanged.
        int maximumValue = getMaximumValue();
        FieldBounds.verifyValueBounds(this, value, 1, maximumValue);
        // the maximum is stored as zero in the wrapped field
        if (value == maximumValue) {
            value = 0;
        }
        return field.set(instant, value);
    }

    @Override
    public final boolean isLeap(long instant) {
        return field.isLeap(instant);
    }

    @Override
    public final int getLeapAmount() {
        return 1;
    }

    @Override
    public final int getLeapAmountWithValues(PartialDate partial, int[] values) {
        return 1;
    }

    @Override
    public final long add(long instant, int amount) {
        // Adding works on instants rather than displayed values, so the wrapped field's result
        // needs no shift.
        return field.add(instant, amount);
    }

    @Override
    public final long addWrapped(long instant, long amount) {
        return field.addWrapped(instant, amount);
    }

    @Override
    public final int get(long instant) {
        int value = field.get(instant);
        // Reading mirrors set: a stored 0 comes back as the maximum, and every other value is
        // returned unchanged.
        return value == 0 ? getMaximumValue() : value;
    }

    @Override
    public final long roundFloor(long instant) {
        return field.roundFloor(instant);
    }

    @Override
    public final long roundCeiling(long instant) {
        return field.roundCeiling(instant);
    }

    @Override
    public final long remainder(long instant) {
        return field.remainder(instant);
    }
}
