/*
 * On tap, hands the pager's current page index to handleCurrentItem, shows the setting-wallpaper
 * snackbar, and then asks the activity to show an ad.
 */
package com.albelio.thorwallshd;

import android.support.design.widget.Snackbar;
import android.view.View;

class PagerAdClickListener implements View.OnClickListener {
    final ImagePagerActivity activity;
    
    PagerAdClickListener(final ImagePagerActivity imagePagerActivity) {
        super();
        this.activity = imagePagerActivity;
    }
    
    public void onClick(final View view) {
        // The index is read at click time, so it follows any swipes made since the listener was
        // attached.
        this.activity.handleCurrentItem(this.activity.pager.getCurrentItem());
        Snackbar.make(view, activity.getString(R.string.setting_wallpaper), Snackbar.LENGTH_LONG).setAction("Action", null).show();
        this.activity.showAd();
    }
}
