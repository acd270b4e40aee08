/*
 * Button listener whose only action is asking the pager activity to show an ad; it does not touch
 * the current page.
 */
package com.albelio.thorwallshd;

import android.view.View;

class PagerButtonClickListener implements View.OnClickListener {
    final ImagePagerActivity activity;
    
    PagerButtonClickListener(final ImagePagerActivity imagePagerActivity) {
        super();
        this.activity = imagePagerActivity;
    }
    
    public void onClick(final View view) {
        this.activity.showAd();
    }
}
