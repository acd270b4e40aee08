/*
 * Ends the splash activity when the dialog it listens to is cancelled, the same as the other
 * splash cancel listener.
 */
package com.albelio.thorwallshd;

import android.content.DialogInterface;

class SplashFinishCancelListener implements DialogInterface.OnCancelListener {
    final SplashActivity activity;
    
    SplashFinishCancelListener(final SplashActivity splashActivity) {
        super();
        this.activity = splashActivity;
    }
    
    public void onCancel(final DialogInterface dialogInterface) {
        this.activity.finish();
    }
}
