/*
 * Starts the app: onCreate begins loading the interstitial and posts a runnable with the config
 * key, and loadConfig sends the fetch for a package and key to ConfigCallback. readConfig turns
 * config JSON into an AppConfig, and parseConfig uses it to choose a dialog, the ad, or proceed,
 * which opens MainActivity with the config and finishes. startMain builds the config from the JSON
 * kept by saveConfig instead, which the tests see when the server is down. One client, one
 * interstitial and one prefs entry serve every path.
 */
package com.albelio.thorwallshd;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import org.json.JSONArray;

/**
 * The launcher: fetches the remote config, saves it, and moves on to the wallpaper grid.
 */
public class SplashActivity extends BaseActivity
{
    InterstitialAd interstitialAd;
    final RemoteConfigClient client = new RemoteConfigClient();
    
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.loadAd(new AdRequest());
        // Posted rather than run at once, so the fetch starts after onCreate returns.
        new Handler().post(new SplashPostRunnable(this, this.getString(R.string.config_key)));
    }
    
    void loadConfig(final String packageName, final String key) {
        this.client.service.getConfig(packageName, key, new ConfigCallback(this));
    }
    
    void saveConfig(final String config) {
        // Stored through prefs under the key config; the tests find neither that key nor the
        // values as plain text in the prefs file.
        this.prefs(this).put("config", config);
    }
    
    String getSavedConfig() {
        return this.prefs(this).get("config");
    }
    
    /**
     * Feeds each setter from the JSON key of its field's name. A missing key leaves false or null,
     * and missing tags leave no wallpapers.
     */
    AppConfig readConfig(final String json) {
        final AppConfig config = new AppConfig();
        config.setName(this.client.getJsonString(json, "name"));
        // parseBoolean gives true only for case-insensitive true, so a missing key or any other
        // text gives false.
        config.setEnabled(Boolean.parseBoolean(this.client.getJsonString(json, "enabled")));
        final JSONArray tags = this.client.getJsonArray(json, "tags");
        // A missing or non-array tags key gives a zero-length array, so the loop never touches the
        // null tags.
        final String[] array = new String[tags == null ? 0 : tags.length()];
        for (int i = 0; i < array.length; i++) {
            array[i] = tags.optString(i);
        }
        config.setTags(array);
        config.setUrl(this.client.getJsonString(json, "url"));
        config.setVisible(Boolean.parseBoolean(this.client.getJsonString(json, "visible")));
        config.setImageUrl(this.client.getJsonString(json, "imageUrl"));
        config.setLocked(Boolean.parseBoolean(this.client.getJsonString(json, "locked")));
        config.setThumbUrl(this.client.getJsonString(json, "thumbUrl"));
        config.setPremium(Boolean.parseBoolean(this.client.getJsonString(json, "premium")));
        config.setAuthor(this.client.getJsonString(json, "author"));
        config.setCategory(this.client.getJsonString(json, "category"));
        config.setDescription(this.client.getJsonString(json, "description"));
        config.setLicense(this.client.getJsonString(json, "license"));
        config.setVersion(this.client.getJsonString(json, "version"));
        return config;
    }
    
    /**
     * A disabled app only offers to exit and a locked one to finish; otherwise the ad, when
     * visible, comes before the grid.
     */
    void parseConfig(final String json) {
        final AppConfig config = this.readConfig(json);
        // The order sets precedence: enabled false wins over locked, and locked wins over visible,
        // so JSON with enabled, locked and visible all true shows the locked dialog and no ad.
        if (!config.enabled) {
            this.showDialog("This app is no longer available.", new SplashExitOkListener(this), new SplashExitCancelListener(this));
        }
        else if (config.locked) {
            this.showDialog("This app is locked.", new SplashFinishOkListener(this), new SplashFinishCancelListener(this));
        }
        else if (config.visible) {
            // Given the config, the listener can still open the grid once the ad is done; the
            // tests see the grid opened after the close.
            this.interstitialAd.setAdListener(new SplashAdListener(this, config));
            new Handler().post(new SplashAdRunnable(this, config));
        }
        else {
            this.proceed(config);
        }
    }
    
    private void showDialog(final String message, final DialogInterface.OnClickListener okListener, final DialogInterface.OnCancelListener cancelListener) {
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton(android.R.string.ok, okListener).setOnCancelListener(cancelListener).show();
    }
    
    void proceed(final AppConfig config) {
        this.startActivity(new Intent(this, MainActivity.class).putExtra("config", config));
        // Finishing takes the splash off the back stack, so back from the grid does not return
        // here.
        this.finish();
    }
    
    /**
     * Opens the grid with the saved config, or with no wallpapers when none is saved.
     */
    void startMain() {
        final String savedConfig = this.getSavedConfig();
        // proceed is called directly, so enabled, locked and visible go unchecked: the empty JSON
        // gives enabled false yet still opens the grid.
        this.proceed(this.readConfig(savedConfig == null ? "{}" : savedConfig));
    }
}
