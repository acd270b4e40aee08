/*
 * Image loader callback bound to one GridViewHolder. WallpaperGridAdapter.getView creates a fresh
 * one on every bind. It drives that holder's progress bar alongside GridImageProgressListener,
 * which fills in the percentage.
 */
package com.albelio.thorwallshd;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class GridImageLoadListener extends SimpleImageLoadingListener {
    final WallpaperGridAdapter adapter;
    final GridViewHolder holder;
    
    GridImageLoadListener(final WallpaperGridAdapter adapter, final GridViewHolder holder) {
        super();
        this.adapter = adapter;
        this.holder = holder;
    }
    
    /**
     * Resets progress to 0 and shows the bar when a load starts. Both completion and failure hide it.
     */
    public void onLoadingStarted(final String imageUri, final View view) {
        this.holder.progressBar.setProgress(0);
        this.holder.progressBar.setVisibility(View.VISIBLE);
    }
    
    public void onLoadingComplete(final String imageUri, final View view, final Bitmap bitmap) {
        this.holder.progressBar.setVisibility(View.GONE);
    }
    
    /**
     * A failure only hides the bar and shows no message, unlike the pager's load listener.
     */
    public void onLoadingFailed(final String imageUri, final View view, final FailReason reason) {
        this.holder.progressBar.setVisibility(View.GONE);
    }
}
