/*
 * Supplies a bitmap on request; the returned bitmap may be null.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public interface BitmapProvider {
    @Nullable
    Bitmap getBitmap();
}
