/*
 * Shows the splash interstitial if it has finished loading. Otherwise it skips the ad and proceeds
 * with the config at once, so startup does not wait for an unloaded ad.
 */
package com.albelio.thorwallshd;

class SplashAdRunnable implements Runnable {
    final SplashActivity activity;
    final AppConfig config;
    
    SplashAdRunnable(final SplashActivity splashActivity, final AppConfig config) {
        super();
        this.activity = splashActivity;
        this.config = config;
    }
    
    public void run() {
        // Once the ad is shown, continuing is left to the ad's close callback, hence the early
        // return.
        if (this.activity.interstitialAd.isLoaded()) {
            this.activity.interstitialAd.show();
            return;
        }
        this.activity.proceed(this.config);
    }
}
