package unnamed;

import com.contrarywind.view.WheelView;

/**
 * When posted, this tells the wheel's item-selected listener the current item.
 */
public final class WheelScrollRunnable implements Runnable {
    public final WheelView wheelView;

    @Override
    public final void run() {
        WheelView wheelView = this.wheelView;
        wheelView.CTDH.onItemSelected(wheelView.getCurrentItem());
    }

    public WheelScrollRunnable(WheelView wheelView) {
        this.wheelView = wheelView;
    }
}
