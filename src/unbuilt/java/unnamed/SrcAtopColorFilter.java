/*
 * PorterDuff color filter fixed to SRC_ATOP, tinting drawn pixels with the given color while
 * keeping their alpha.
 */
package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.annotation.ColorInt;

public final class SrcAtopColorFilter extends PorterDuffColorFilter {
    
    public SrcAtopColorFilter(@ColorInt int color) {
        super(color, PorterDuff.Mode.SRC_ATOP);
    }
}
