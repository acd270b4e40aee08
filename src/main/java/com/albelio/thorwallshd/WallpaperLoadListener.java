/*
 * An image loader callback that sets the finished bitmap as the system wallpaper through
 * WallpaperManager; only completion is overridden, so start, failure and cancel keep the base
 * class's empty handling.
 */
package com.albelio.thorwallshd;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.IOException;

/**
 * Makes a loaded image the device wallpaper.
 */
class WallpaperLoadListener extends SimpleImageLoadingListener {
    final ImagePagerActivity activity;
    
    WallpaperLoadListener(final ImagePagerActivity activity) {
        super();
        this.activity = activity;
    }
    
    public void onLoadingComplete(final String imageUri, final View view, final Bitmap bitmap) {
        try {
            WallpaperManager.getInstance(this.activity).setBitmap(bitmap);
        }
        catch (IOException ex) {
            // A failed set is only logged under the Wallpaper tag, and the user sees no message.
            Log.e("Wallpaper", ex.getMessage(), ex);
        }
    }
}
