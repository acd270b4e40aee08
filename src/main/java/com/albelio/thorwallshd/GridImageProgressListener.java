/*
 * Converts the image loader's byte counts into a 0 to 100 percentage on the bound cell's progress
 * bar.
 */
package com.albelio.thorwallshd;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

class GridImageProgressListener implements ImageLoadingProgressListener {
    final WallpaperGridAdapter adapter;
    final GridViewHolder holder;
    
    GridImageProgressListener(final WallpaperGridAdapter adapter, final GridViewHolder holder) {
        super();
        this.adapter = adapter;
        this.holder = holder;
    }
    
    public void onProgressUpdate(final String imageUri, final View view, final int current, final int total) {
        // Float math avoids integer truncation: 512 of 2048 bytes gives round(25.0) = 25. With a
        // total of 0, Math.round of the infinite or NaN result gives Integer.MAX_VALUE or 0.
        this.holder.progressBar.setProgress(Math.round(100.0f * current / total));
    }
}
