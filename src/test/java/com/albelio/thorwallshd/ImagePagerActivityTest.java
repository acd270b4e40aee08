/*
 * Drives ImagePagerActivity under Robolectric against a LocalServer that serves two images and one
 * missing path. Each test opens the pager with the intent keys MainActivity uses and a visible
 * config, then swaps in an ad listener that counts closes and keeps PagerAdListener's behaviour.
 * Asynchronous image loads are awaited with LocalServer.waitFor, which runs the main looper until
 * a check holds.
 */
package com.albelio.thorwallshd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class ImagePagerActivityTest {
    private LocalServer server;
    private String[] images;
    private int adsClosed;

    @Before
    public void setUp() throws IOException {
        this.server = new LocalServer();
        // Index 2 is never put on the server, so it answers 404 and that page's image fails.
        this.images = new String[] { this.server.image("/pager/0.png"), this.server.image("/pager/1.png"), this.server.url("/pager/missing.png") };
    }

    @After
    public void tearDown() {
        this.server.stop();
    }

    /** Opens the pager at position with a visible ad whose closes are counted. */
    private ImagePagerActivity open(final int position) {
        final AppConfig config = new AppConfig();
        // visible must be true, or showAd never shows and adsClosed stays 0.
        config.setVisible(true);
        final Intent intent = new Intent().putExtra("images", this.images).putExtra("position", position).putExtra("config", config);
        final ImagePagerActivity activity = Robolectric.buildActivity(ImagePagerActivity.class, intent).setup().get();
        // Set after setup, so it replaces the listener that onCreate installed.
        activity.interstitialAd.setAdListener(new CountingAdListener(activity));
        return activity;
    }

    private final class CountingAdListener extends PagerAdListener {
        CountingAdListener(final ImagePagerActivity activity) {
            super(activity);
        }

        @Override
        public void onAdClosed() {
            ImagePagerActivityTest.this.adsClosed++;
            // Calls through so the activity still reacts to the close as it would in the app.
            super.onAdClosed();
        }
    }

    private static boolean toastSays(final String text) throws InterruptedException {
        // Toasts come from loader callbacks, so the check is retried while the looper runs.
        return LocalServer.waitFor(() -> ShadowToast.showedToast(text));
    }

    @Test
    public void showsTheImageAtItsPositionAndASwipeMovesToTheNext() throws Exception {
        final ImagePagerActivity activity = this.open(1);
        assertEquals(1, activity.pager.getCurrentItem());
        // The drawable appears only once this page's download finishes, hence the wait.
        final ImageView image = (ImageView)activity.pager.getChildAt(0).findViewById(R.id.image);
        assertTrue(LocalServer.waitFor(() -> image.getDrawable() != null));
        final long t = SystemClock.uptimeMillis();
        // A 200 pixel drag to the left, from x 300 to 100 in 20 ms, is a swipe to the next page
        // and takes position 1 to 2.
        activity.pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 200, 0));
        activity.pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 200, 200, 0));
        activity.pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, 200, 0));
        assertEquals(2, activity.pager.getCurrentItem());
    }

    @Test
    public void setWallpaperMakesTheImageTheWallpaperAndShowsTheAd() throws Exception {
        final ImagePagerActivity activity = this.open(0);
        activity.findViewById(R.id.set_wallpaper).performClick();
        assertEquals("Setting wallpaper...", ShadowToast.getTextOfLatestToast());
        // One close means the click showed the ad and it closed within the click; isLoaded
        // afterwards shows another ad was loaded.
        assertEquals(1, this.adsClosed);
        assertTrue(activity.interstitialAd.isLoaded());
        final WallpaperManager wallpaper = WallpaperManager.getInstance(activity);
        // The wallpaper is set only after the image downloads, so the shadow's system bitmap is
        // polled.
        assertTrue(LocalServer.waitFor(() -> shadowOf(wallpaper).getBitmap(WallpaperManager.FLAG_SYSTEM) != null));
    }

    @Test
    public void adButtonShowsTheAdOnlyWhenVisible() {
        final ImagePagerActivity activity = this.open(0);
        activity.findViewById(R.id.show_ad).performClick();
        assertEquals(1, this.adsClosed);
        // Turning visible off on the same config stops the next click from showing the ad, leaving
        // the count at 1.
        activity.config.setVisible(false);
        activity.findViewById(R.id.show_ad).performClick();
        assertEquals(1, this.adsClosed);
    }

    @Test
    public void downloadSavesTheImageOrSaysItFailed() throws Exception {
        final ImagePagerActivity activity = this.open(1);
        activity.findViewById(R.id.download).performClick();
        final File folder = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The saved path begins with the app's pictures folder, and that folder then holds exactly
        // one non-empty file.
        assertTrue(LocalServer.waitFor(() -> ShadowToast.getTextOfLatestToast().toString().startsWith("Wallpaper saved to " + folder)));
        final File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);
        // Position 2 is the missing image, so its download fails with a message.
        activity.pager.setCurrentItem(2);
        activity.findViewById(R.id.download).performClick();
        assertTrue(toastSays("There was an error downloading this wallpaper."));
    }

    @Test
    public void favoriteAddsTheImageOnce() {
        final ImagePagerActivity activity = this.open(1);
        activity.findViewById(R.id.favorite).performClick();
        assertEquals("Wallpaper added to favorites.", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.favorite).performClick();
        assertEquals("This wallpaper is already in your favorites.", ShadowToast.getTextOfLatestToast());
        // Two clicks leave one entry, so favorites keep no duplicates.
        assertArrayEquals(new String[] { this.images[1] }, activity.getFavorites(activity));
    }

    @Test
    public void aPageWhoseImageFailsSaysWhy() throws Exception {
        final ImagePagerActivity activity = this.open(2);
        // The failing page reports the loader's failure as a toast and hides its loading view.
        assertTrue(toastSays("Input/Output error"));
        assertEquals(View.GONE, activity.pager.getChildAt(0).findViewById(R.id.loading).getVisibility());
    }
}
