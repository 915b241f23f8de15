/*
 * Holds popup display options as mutable public fields with defaults, and copies them through
 * clone.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;

import java.util.HashMap;

public final class PopupStyle implements Cloneable {
    
    /**
     * Zero as an ARGB color int is fully transparent.
     */
    @ColorInt
    public int backgroundColor = 0x00000000;
    
    @ColorInt
    public int shadowColor = Color.BLACK;
    
    public int borderColor = Color.BLACK;
    
    /**
     * The range annotation is only a lint hint; nothing here enforces it at runtime.
     */
    @FloatRange(from = 0.0, to = 1.0)
    public float shadowAlpha = 0;
    
    public boolean isDismissible = false;
    
    public boolean isModal = false;
    
    public boolean isFocusable = false;
    
    public boolean isAutoClose = false;
    
    @FloatRange(from = 0.0, to = 1.0)
    public float dimAmount = 0;
    
    public boolean isShowArrow = true;
    
    /**
     * Object.clone copies fields shallowly, so a clone shares this map and anchorView with the
     * original.
     */
    public HashMap extras = new HashMap();
    
    public boolean isTouchable = true;
    
    public int radius = 18;
    
    public boolean isAnimationEnabled = true;
    
    public boolean isOutsideTouchable = true;
    
    public boolean isAlignToAnchor = true;
    
    public boolean isVisible = true;
    
    public View anchorView;
    
    @Override
    public final Object clone() throws CloneNotSupportedException {
        PopupStyle layer = null;
        // The class implements Cloneable, so super.clone succeeds; if it threw, the method would
        // return null.
        try {
            layer = (PopupStyle) super.clone();
        } catch (CloneNotSupportedException ignored) {
        }
        return layer;
    }
}
