/*
 * Holds image assets by key for a drawable, takes its context from the host View, and attaches
 * decoded bitmaps to assets under a lock shared by all instances.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * 图片管理器
 */
public final class ImageAssetManager {
    public static final Object lock = new Object();
    @Nullable
    public BitmapProvider imageAssetDelegate;
    public final Map<String, ImageAsset> imageAssets;
    public final Context context;
    public final String imageAssetsFolder;

    public ImageAssetManager(Drawable.Callback callback, String str, BitmapProvider imageAssetDelegate, Map<String, ImageAsset> map) {
        // Ensures a trailing slash, so "images" becomes "images/"; null or empty folders are kept
        // as is.
        if (!TextUtils.isEmpty(str) && str.charAt(str.length() - 1) != '/') {
            str = str + '/';
        }
        this.imageAssetsFolder = str;
        if (callback instanceof View) {
            this.context = ((View) callback).getContext();
            this.imageAssets = map;
            this.imageAssetDelegate = imageAssetDelegate;
            return;
        }
        // Without a host View the given map and delegate are ignored: assets start empty and the
        // delegate stays null.
        DebugLog.warning("LottieDrawable must be inside of a view for images to work.");
        this.imageAssets = new HashMap<>();
        this.context = null;
    }

    @Nullable
    public final Bitmap putBitmap(String str, @Nullable Bitmap bitmap) {
        synchronized (lock) {
            // The key must already have an asset, or get returns null and this throws.
            this.imageAssets.get(str).bitmap = bitmap;
        }
        return bitmap;
    }
}
