package unnamed;

import com.contrarywind.view.WheelView;

/**
 * When posted, this runs one scroll step of the wheel's scroller.
 */
public final class WheelScrollRunnable implements Runnable {
    public final WheelView wheelView;

    @Override
    public final void run() {
        WheelView wheelView = this.wheelView;
        WheelScroller scroller = wheelView.scroller;
        wheelView.getCurrentItem();
        scroller.scroll();
    }

    public WheelScrollRunnable(WheelView wheelView) {
        this.wheelView = wheelView;
    }
}
