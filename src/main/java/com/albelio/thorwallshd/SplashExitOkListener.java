/*
 * Finishes the splash activity when any button of its dialog is clicked; the which argument is
 * ignored, so every button does the same.
 */
package com.albelio.thorwallshd;

import android.content.DialogInterface;

class SplashExitOkListener implements DialogInterface.OnClickListener {
    final SplashActivity activity;
    
    SplashExitOkListener(final SplashActivity splashActivity) {
        super();
        this.activity = splashActivity;
    }
    
    public void onClick(final DialogInterface dialogInterface, final int which) {
        this.activity.finish();
    }
}
