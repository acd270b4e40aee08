/*
 * Finishes the splash activity when its dialog is cancelled, for example with the back button or a
 * touch outside.
 */
package com.albelio.thorwallshd;

import android.content.DialogInterface;

class SplashExitCancelListener implements DialogInterface.OnCancelListener {
    final SplashActivity activity;
    
    SplashExitCancelListener(final SplashActivity splashActivity) {
        super();
        this.activity = splashActivity;
    }
    
    public void onCancel(final DialogInterface dialogInterface) {
        this.activity.finish();
    }
}
