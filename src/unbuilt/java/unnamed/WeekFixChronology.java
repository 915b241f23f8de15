/*
 * Week-year field that reads the week-based year from the base chronology and, when setting it,
 * keeps the week number and day of week as far as the target year allows. add goes through set,
 * and rounding floors to the first day of week 1.
 */
package unnamed;

/**
 * Week-year field backed by a {@link BasicChronology}.
 */
public final class WeekFixChronology extends DateTimeField {
	public final BasicChronology baseChronology;

	public WeekFixChronology(BasicChronology baseChronology) {
		super(DateTimeFieldType2.WEEK_YEAR, baseChronology.getMinDaysInFirstWeek());
		this.baseChronology = baseChronology;
	}

	@Override
	public final int get(long jul) {
		return baseChronology.getWeekyear(jul);
	}

	@Override
	public final long add(long j, int i) {
		return i == 0 ? j : set(j, get(j) + i);
	}

	@Override
	public final long add(long j, long i) {
		return add(j, FieldUtils.safeToInt(i));
	}

	@Override
	public final long set(long jul, int i) {
		FieldUtils.verifyValueBounds(this, Math.abs(i), baseChronology.getMinYear(), baseChronology.getMaxYear());

		int oldYear = get(jul);
		if (oldYear == i) {
			return jul;
		}

		// Day of week to restore at the end.
		int wholeDays = baseChronology.getDayOfWeek(jul);

		// Clamp the week to the weeks available in both years.
		int weeks = baseChronology.getWeeksInYear(oldYear);
		int newMaxWeeks = baseChronology.getWeeksInYear(i);
		// Clamps the kept week to what the target year has: week 53 moved into a 52-week year
		// becomes week 52.
		if (newMaxWeeks < weeks) {
			weeks = newMaxWeeks;
		}
		int oldWeek = baseChronology.getWeekOfWeekyear(jul);
		if (oldWeek <= weeks) {
			weeks = oldWeek;
		}

		long j2 = baseChronology.setWeekYear(jul, i);
		int iYear2 = get(j2);
		// setWeekYear can land in a neighbouring week-year, so a one-week step of 604800000 ms
		// brings it back to year i.
		if (iYear2 < i) {
			j2 += 604800000L;
		} else if (iYear2 > i) {
			j2 -= 604800000L;
		}

		// Set as close to original week as possible.
		int weekA = baseChronology.getWeekOfWeekyear(j2);
		// Shifting by whole weeks reaches the kept week number without changing the day of week,
		// which the last step then sets again.
		j2 += (weeks - weekA) * 604800000L;

		// Restore original day.
		return baseChronology.dayField.set(j2, wholeDays);
	}

	@Override
	public final boolean isLeap(long jul) {
		// A week-year counts as leap here when it has 53 weeks.
		return baseChronology.getWeeksInYear(get(jul)) > 52;
	}

	@Override
	public final int getMinimumValue() {
		return baseChronology.getMinYear();
	}

	@Override
	public final int getMaximumValue() {
		return baseChronology.getMaxYear();
	}

	@Override
	public final long roundFloor(long jul) {
		long j2 = baseChronology.weekyearField.roundFloor(jul);
		int iWeek = baseChronology.getWeekOfWeekyear(j2);
		// Steps back iWeek - 1 whole weeks from the base floor to reach the start of week 1.
		if (iWeek > 1) {
			j2 -= ((long) (iWeek - 1)) * 604800000L;
		}
		return j2;
	}

	@Override
	public final long remainder(long j) {
		return j - roundFloor(j);
	}

	@Override
	public final boolean isLenient() {
		return false;
	}

	@Override
	public final DurationField getDurationField() {
		return baseChronology.weeks;
	}

	@Override
	public final DurationField getRangeDurationField() {
		return null;
	}
}
