/*
 * When the splash interstitial is closed, continues startup by passing the stored config to
 * SplashActivity.proceed.
 */
package com.albelio.thorwallshd;

import com.google.android.gms.ads.AdListener;

class SplashAdListener extends AdListener {
    final SplashActivity activity;
    final AppConfig config;
    
    SplashAdListener(final SplashActivity splashActivity, final AppConfig config) {
        super();
        this.activity = splashActivity;
        this.config = config;
    }
    
    public void onAdClosed() {
        this.activity.proceed(this.config);
    }
}
