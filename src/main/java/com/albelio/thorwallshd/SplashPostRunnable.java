/*
 * Deferred step that asks SplashActivity to load the config, passing the application's package
 * name and the key supplied at construction.
 */
package com.albelio.thorwallshd;

class SplashPostRunnable implements Runnable {
    final SplashActivity activity;
    final String key;
    
    SplashPostRunnable(final SplashActivity splashActivity, final String key) {
        super();
        this.activity = splashActivity;
        this.key = key;
    }
    
    public void run() {
        this.activity.loadConfig(this.activity.getApplicationContext().getPackageName(), this.key);
    }
}
