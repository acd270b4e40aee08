/*
 * When an ad is closed, has the pager activity request a fresh ad through requestNewAd.
 */
package com.albelio.thorwallshd;

import com.google.android.gms.ads.AdListener;

class PagerAdListener extends AdListener {
    final ImagePagerActivity activity;
    
    PagerAdListener(final ImagePagerActivity imagePagerActivity) {
        super();
        this.activity = imagePagerActivity;
    }
    
    public void onAdClosed() {
        this.activity.requestNewAd();
    }
}
