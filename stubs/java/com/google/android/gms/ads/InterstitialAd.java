package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ads library's interstitial. No ad content exists here: a requested ad is
 * loaded at once, and a shown ad closes at once.
 */
public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(final Context context) {
    }

    public void setAdListener(final AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(final AdRequest request) {
        // No ad unit check here, unlike InterstitialAd, whose loadAd throws without an ad unit ID.
        this.loaded = true;
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    /** Shows a loaded ad, which closes at once. */
    public void show() {
        if (this.loaded) {
            this.loaded = false;
            if (this.listener != null) {
                this.listener.onAdClosed();
            }
        }
    }
}
