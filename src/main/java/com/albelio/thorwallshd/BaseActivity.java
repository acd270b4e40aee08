/*
 * Shared base for the app's activities. It sets up the process-wide Universal Image Loader once
 * and builds display options that cache in memory and on disk. It also stores the favorite image
 * URLs as a Gson-encoded JSON string array in EncryptedPrefs.
 */
package com.albelio.thorwallshd;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public abstract class BaseActivity extends AppCompatActivity
{
    protected ImageLoader imageLoader;
    protected DisplayImageOptions displayOptions;
    
    public BaseActivity() {
        super();
        // ImageLoader is a singleton, so every activity shares this same instance.
        this.imageLoader = ImageLoader.getInstance();
    }
    
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Only the first activity to be created initializes the loader; later ones find it already
        // set up and skip init.
        if (!this.imageLoader.isInited()) {
            this.imageLoader.init(ImageLoaderConfiguration.createDefault(this));
        }
        this.displayOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build();
        // Every subclass starts with the splash layout unless it sets its own content view
        // afterwards.
        this.setContentView(R.layout.activity_splash);
    }
    
    /**
     * The app's preferences, keys and values encrypted.
     */
    EncryptedPrefs prefs(final Context context) {
        // A new wrapper, with freshly initialized ciphers, is built on each call. The package name
        // is the key material, and the last argument makes the preference keys encrypted too.
        return new EncryptedPrefs(context, "prefs", context.getPackageName(), true);
    }
    
    /**
     * The favorite image URLs, none until saveFavorites runs.
     */
    public String[] getFavorites(final Context context) {
        final String favorites = this.prefs(context).get("favorites");
        // A missing entry yields an empty array rather than null, so callers can test the length
        // directly.
        return favorites == null ? new String[0] : new Gson().fromJson(favorites, String[].class);
    }
    
    public void saveFavorites(final String[] favorites, final Context context) {
        // Replaces the whole stored list with the JSON of the given array.
        this.prefs(context).put("favorites", new Gson().toJson(favorites));
    }
    
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Returning true without inflating anything shows an empty options menu.
        return true;
    }
}
