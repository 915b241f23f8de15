/*
 * Sizes a WheelView after its first layout. It takes the first child's height as the item height,
 * sets the view height to that times tpX, repositions the items around the current position, then
 * sets a background drawable chosen by the skin.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.wx.wheelview.widget.WheelView;

public final class WheelLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final WheelView wheelView;

    @Override
    public final void onGlobalLayout() {
        // Removing itself first limits this to a single layout pass, even if a later line throws.
        wheelView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        // Runs only when children exist and no item height is stored yet, so an existing FkxbF99f
        // is never overwritten.
        if (wheelView.getChildCount() > 0 && wheelView.FkxbF99f == 0) {
            wheelView.FkxbF99f = wheelView.getChildAt(0).getHeight();
            if (wheelView.FkxbF99f == 0) {
                // A zero-height child would give the wheel zero height, so this fails with
                // WheelException.
                throw new WheelException("wheel item is error.");
            }

            ViewGroup.LayoutParams layoutParams = wheelView.getLayoutParams();
            // For example, an item height of 40 with tpX 5 gives a height of 200.
            layoutParams.height = wheelView.FkxbF99f * wheelView.tpX;

            // Uses integer division: with tpX 5 the offset is 2, so current position 3 passes 5
            // and 2.
            wheelView.FkxbF99f(wheelView.getFirstVisiblePosition(), wheelView.getCurrentPosition() + (wheelView.tpX / 2), wheelView.tpX / 2);

            WheelView wheelView = WheelLayoutListener.this.wheelView;
            WheelView.T5DHlPZ skin = wheelView.ael9;
            int width = wheelView.getWidth();
            int height = wheelView.FkxbF99f * wheelView.tpX;
            WheelView.CTDH style = wheelView.Xjl;
            int wheelSize = wheelView.tpX;
            int itemHeight = wheelView.FkxbF99f;

            // Common and Holo skins get drawables built from the item geometry; any other skin
            // gets a WheelDrawable built from only the size and style.
            wheelView.setBackground(skin.equals(WheelView.T5DHlPZ.Common) ?
                    new CommonDrawable(width, height, style, wheelSize, itemHeight) :
                    (skin.equals(WheelView.T5DHlPZ.Holo) ?
                            new HoloDrawable(width, height, style, wheelSize, itemHeight) :
                            new WheelDrawable(width, height, style)));
        }
    }

    public WheelLayoutListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }
}
