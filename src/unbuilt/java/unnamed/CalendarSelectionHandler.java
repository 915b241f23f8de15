/*
 * Keeps a CalendarView's month and week pagers in step when a date is picked in either one,
 * through the state object in the view's FkxbF99f field. Each handler writes the picked date into
 * w5YHT9. It copies the date into zwhIF1h only when OqTkvE is 0 or the caller passes z as true.
 * The month handler then passes the date to the week pager. The week handler instead works out the
 * month page, resets week views and jumps the month pager there.
 */
package unnamed;

import com.haibin.calendarview.BaseWeekView;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.WeekBar;
import com.haibin.calendarview.WeekViewPager;

import java.util.Objects;

public final class CalendarSelectionHandler {
    public final CalendarView calendarView;

    public CalendarSelectionHandler(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    public final void onMonthDateSelected(CalendarDate calendarDate, boolean z) {
        int i = calendarDate.year;
        CalendarView calendarView = this.calendarView;
        CalendarDate calendarDate2 = calendarView.FkxbF99f.eBrmL3TAKZ;
        // The update is skipped only when the date falls in the same year and month as eBrmL3TAKZ
        // and the month pager's current item differs from Z2Z.
        if (i == calendarDate2.year && calendarDate.month == calendarDate2.month && calendarView.tpX.getCurrentItem() != this.calendarView.FkxbF99f.Z2Z) {
            return;
        }
        CalendarView calendarView2 = this.calendarView;
        com.haibin.calendarview.wp wpVar = calendarView2.FkxbF99f;
        wpVar.w5YHT9 = calendarDate;
        // When OqTkvE is nonzero and z is false, only w5YHT9 moves and zwhIF1h keeps its earlier
        // date.
        if (wpVar.OqTkvE == 0 || z) {
            wpVar.zwhIF1h = calendarDate;
        }
        calendarView2.wp.UHHib74H3(calendarDate);
        this.calendarView.tpX.iEDxPN();
        CalendarView calendarView3 = this.calendarView;
        if (calendarView3.MLw != null) {
            int i2 = calendarView3.FkxbF99f.OqTkvE;
        }
    }

    public final void onWeekDateSelected(CalendarDate calendarDate, boolean z) {
        com.haibin.calendarview.wp wpVar = this.calendarView.FkxbF99f;
        wpVar.w5YHT9 = calendarDate;
        // Unlike the month handler, this one also rewrites zwhIF1h when the picked date already
        // equals it.
        if (wpVar.OqTkvE == 0 || z || calendarDate.equals(wpVar.zwhIF1h)) {
            this.calendarView.FkxbF99f.zwhIF1h = calendarDate;
        }
        int i = calendarDate.year;
        CalendarView calendarView = this.calendarView;
        com.haibin.calendarview.wp wpVar2 = calendarView.FkxbF99f;
        // month pager page that holds the selected date
        int monthItem = (i - wpVar2.asicjN) * 12 + wpVar2.w5YHT9.month - wpVar2.EaPO;
        WeekViewPager weekViewPager = calendarView.wp;
        // When OqTkvE is nonzero, each child week view whose a3 does not contain zwhIF1h gets
        // ZNIKmrsCRf set to -1 and is invalidated so it redraws.
        if (weekViewPager.wp.OqTkvE != 0) {
            for (int i2 = 0; i2 < weekViewPager.getChildCount(); i2++) {
                BaseWeekView childAt = (BaseWeekView) weekViewPager.getChildAt(i2);
                if (!childAt.a3.contains(childAt.FkxbF99f.zwhIF1h)) {
                    childAt.ZNIKmrsCRf = -1;
                    childAt.invalidate();
                }
            }
        }
        this.calendarView.tpX.setCurrentItem(monthItem, false);
        this.calendarView.tpX.iEDxPN();
        CalendarView calendarView1 = this.calendarView;
        if (calendarView1.MLw != null) {
            com.haibin.calendarview.wp wpVar4 = calendarView1.FkxbF99f;
            if (wpVar4.OqTkvE == 0 || z || wpVar4.w5YHT9.equals(wpVar4.zwhIF1h)) {
                CalendarView calendarView2 = this.calendarView;
                WeekBar weekBar = calendarView2.MLw;
                int weekStart = calendarView2.FkxbF99f.iEDxPN;
                Objects.requireNonNull(weekBar);
            }
        }
    }
}
