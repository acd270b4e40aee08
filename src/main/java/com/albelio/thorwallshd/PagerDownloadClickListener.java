/*
 * Shows a short Downloading snackbar, then starts a WallpaperDownloadTask for the image URL at the
 * pager's current index.
 */
package com.albelio.thorwallshd;

import android.content.Context;
import android.support.design.widget.Snackbar;
import android.view.View;

class PagerDownloadClickListener implements View.OnClickListener {
    final ImagePagerActivity activity;
    final Context context;
    
    PagerDownloadClickListener(final ImagePagerActivity imagePagerActivity, final Context context) {
        super();
        this.activity = imagePagerActivity;
        this.context = context;
    }
    
    public void onClick(final View view) {
        Snackbar.make(view, "Downloading...", Snackbar.LENGTH_SHORT).setAction("Action", null).show();
        // A new task is built on every click, because an AsyncTask runs only once. The task takes
        // its URL from the constructor, so the empty string passed to execute plays no part in the
        // download.
        new WallpaperDownloadTask(activity, activity.imageUrls[this.activity.pager.getCurrentItem()], this.context).execute(new String[] { "" });
    }
}
