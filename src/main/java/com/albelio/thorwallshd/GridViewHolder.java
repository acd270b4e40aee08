/*
 * Caches one grid cell's image and progress views, so WallpaperGridAdapter need not call
 * findViewById again when the cell is reused.
 */
package com.albelio.thorwallshd;

import android.widget.ImageView;
import android.widget.ProgressBar;

class GridViewHolder {
    ImageView imageView;
    ProgressBar progressBar;
    final WallpaperGridAdapter adapter;
    
    GridViewHolder(final WallpaperGridAdapter adapter) {
        super();
        this.adapter = adapter;
    }
}
