/*
 * Pages through the image URLs passed by the grid in a ViewPager, starting at the passed position,
 * and wires four buttons to listeners that act on the shown page. onCreate reads the intent extras
 * images, config and position, whose keys must match the ones MainActivity.openPager writes. The
 * interstitial is created and its first load requested before any button exists, and showAd shows
 * it only once loaded and only while the config is visible. handleCurrentItem and saveBitmap are
 * package-visible helpers that load or save an image using the activity's views and imageUrls.
 */
package com.albelio.thorwallshd;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.design.widget.Snackbar;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

/**
 * Pages through the image URLs it is opened with; the current one can be set as wallpaper,
 * downloaded or added to favorites.
 */
public class ImagePagerActivity extends BaseActivity
{
    String[] imageUrls;
    AppConfig config;
    ViewPager pager;
    ImageView imageView;
    InterstitialAd interstitialAd;
    
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_pager);
        this.imageUrls = this.getIntent().getStringArrayExtra("images");
        this.config = (AppConfig)this.getIntent().getSerializableExtra("config");
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdListener(new PagerAdListener(this));
        this.requestNewAd();
        this.pager = this.findViewById(R.id.pager);
        this.pager.setAdapter(new ImagePagerAdapter(this, this.imageUrls));
        this.pager.setOnPageChangeListener(new PagerPageChangeListener(this));
        // Set after the adapter so the position has pages to index; a missing extra starts at 0.
        this.pager.setCurrentItem(this.getIntent().getIntExtra("position", 0));
        this.findViewById(R.id.set_wallpaper).setOnClickListener(new PagerAdClickListener(this));
        this.findViewById(R.id.download).setOnClickListener(new PagerDownloadClickListener(this, this));
        this.findViewById(R.id.favorite).setOnClickListener(new PagerFavoriteClickListener(this, this));
        this.findViewById(R.id.show_ad).setOnClickListener(new PagerButtonClickListener(this));
    }
    
    void requestNewAd() {
        this.interstitialAd.loadAd(new AdRequest());
    }
    
    void showAd() {
        // Both checks are needed: a hidden config never shows an ad, and an ad that hasn't loaded
        // is skipped rather than waited for.
        if (this.config.visible && this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        }
    }
    
    /**
     * Loads the image at position and makes it the device wallpaper.
     */
    void handleCurrentItem(final int position) {
        // position must index imageUrls; loading is asynchronous, so the wallpaper changes later,
        // in WallpaperLoadListener, once the bitmap arrives.
        this.imageLoader.loadImage(this.imageUrls[position], this.displayOptions, new WallpaperLoadListener(this));
    }
    
    /**
     * Writes the bitmap as name.png under the app's pictures folder and says where.
     */
    static void saveBitmap(final ImagePagerActivity activity, final Bitmap bitmap, final String name) {
        final File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name + ".png");
        String message = "Wallpaper saved to " + file.getPath();
        // An existing file of the same name is overwritten, and PNG ignores the quality of 100.
        try (final FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        catch (IOException ex) {
            // The failure only changes the message; the Snackbar below is shown either way.
            message = "There was an error saving this wallpaper.";
        }
        Snackbar.make(activity.findViewById(R.id.root), message, Snackbar.LENGTH_LONG).setAction("Action", null).show();
    }
    
    /**
     * Draws each character independently from the 36 lowercase letters and digits; length 6 gives
     * one of 36^6 strings, and 0 gives an empty one.
     */
    static String randomString(final int length) {
        final String chars = "abcdefghijklmnopqrstuvwxyz0123456789";
        final Random random = new Random();
        final StringBuilder builder = new StringBuilder();
        for (int i = 0; i < length; i++) {
            builder.append(chars.charAt(random.nextInt(chars.length())));
        }
        return builder.toString();
    }
}
