/*
 * Ends the splash activity on any button click of its dialog, whichever button was pressed,
 * matching the other splash OK listener.
 */
package com.albelio.thorwallshd;

import android.content.DialogInterface;

class SplashFinishOkListener implements DialogInterface.OnClickListener {
    final SplashActivity activity;
    
    SplashFinishOkListener(final SplashActivity splashActivity) {
        super();
        this.activity = splashActivity;
    }
    
    public void onClick(final DialogInterface dialogInterface, final int which) {
        this.activity.finish();
    }
}
