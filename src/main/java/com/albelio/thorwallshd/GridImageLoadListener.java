package com.albelio.thorwallshd;

import android.graphics.Bitmap;
import android.view.View;

class GridImageLoadListener extends com.a.a.b.f.c {
    final WallpaperGridAdapter adapter;
    final GridViewHolder holder;
    
    GridImageLoadListener(final WallpaperGridAdapter adapter, final GridViewHolder holder) {
        super();
        this.adapter = adapter;
        this.holder = holder;
    }
    
    /**
     * Resets progress to 0 and shows the bar when a load starts. Both completion and failure hide
     * it with 8, View.GONE.
     */
    public void a(final String s, final View view) {
        this.holder.progressBar.setProgress(0);
        this.holder.progressBar.setVisibility(0);
    }
    
    public void a(final String s, final View view, final Bitmap bitmap) {
        this.holder.progressBar.setVisibility(8);
    }
    
    public void a(final String s, final View view, final com.a.a.b.a.b reason) {
        this.holder.progressBar.setVisibility(8);
    }
}
