/*
 * Implements YearRecyclerView.QBIis by holding a CalendarView; this class declares no methods of
 * its own.
 */
package com.haibin.calendarview;

public final class NodyYoz implements YearRecyclerView.QBIis
{
    public final CalendarView JWHEdf;
    
    public NodyYoz(final CalendarView calendarView) {
        this.JWHEdf = calendarView;
    }
}
