/*
 * Runs SplashActivity against a LocalServer that answers the config path, covering the fetched
 * config, the cookie, the disabled and locked dialogs, the ad and the offline fallback. The client
 * is pointed at the server through the config.endpoint system property, and both that property and
 * the static cookie are cleared after each test so they don't carry over. start waits until the
 * splash finishes or shows a dialog, and gridTags reads the config carried by the MainActivity
 * intent.
 */
package com.albelio.thorwallshd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private LocalServer server;

    @Before
    public void setUp() throws IOException {
        this.server = new LocalServer();
        System.setProperty("config.endpoint", this.server.url("/"));
    }

    @After
    public void tearDown() {
        this.server.stop();
        System.clearProperty("config.endpoint");
        RemoteConfigClient.cookie = null;
    }

    private void serve(final String config) {
        // The path is the package name and the key config, as ConfigService builds it.
        this.server.files.put("/com.albelio.thorwallshd/config.json", config.getBytes());
    }

    /** Starts the splash and runs until it finishes or shows a dialog. */
    private SplashActivity start() throws InterruptedException {
        // Reset so that a dialog from an earlier start isn't taken for this one's.
        ShadowAlertDialog.reset();
        final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(LocalServer.waitFor(() -> splash.isFinishing() || ShadowAlertDialog.getLatestAlertDialog() != null));
        return splash;
    }

    private static String[] gridTags(final SplashActivity splash) {
        final Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return ((AppConfig)intent.getSerializableExtra("config")).tags;
    }

    @Test
    public void fetchedConfigIsSavedEncryptedAndOpensTheGridWithItsTags() throws Exception {
        final String config = "{\"enabled\": true, \"tags\": [\"http://127.0.0.1/a.png\", \"http://127.0.0.1/b.png\"]}";
        this.serve(config);
        final SplashActivity splash = this.start();
        assertArrayEquals(new String[] { "http://127.0.0.1/a.png", "http://127.0.0.1/b.png" }, gridTags(splash));
        assertEquals(config, splash.getSavedConfig());
        // The raw prefs file holds neither the key config nor a tag's text, so what is saved is
        // encrypted.
        final String stored = splash.getSharedPreferences("prefs", 0).getAll().toString();
        assertFalse(stored, stored.contains("config") || stored.contains("a.png"));
        assertTrue(splash.interstitialAd.isLoaded());
        // No Cookie header goes out while RemoteConfigClient.cookie is null.
        assertNull(this.server.cookie);
    }

    @Test
    public void cookieIsSentWhenSet() throws Exception {
        RemoteConfigClient.cookie = "session=1";
        this.serve("{\"enabled\": true}");
        this.start();
        assertEquals("session=1", this.server.cookie);
    }

    @Test
    public void disabledOrLockedShowsADialogWhoseButtonFinishes() throws Exception {
        // Each case also sets a later flag to show precedence: disabled wins over locked, and
        // locked over visible.
        final String[][] cases = {
            { "{\"enabled\": false, \"locked\": true}", "This app is no longer available." },
            { "{\"enabled\": true, \"locked\": true, \"visible\": true}", "This app is locked." },
        };
        for (final String[] c : cases) {
            this.serve(c[0]);
            final SplashActivity splash = this.start();
            final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(c[1], shadowOf(dialog).getMessage().toString());
            assertFalse(splash.isFinishing());
            // The positive button of either dialog finishes the splash without opening the grid.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            LocalServer.waitFor(splash::isFinishing);
            assertTrue(splash.isFinishing());
            assertNull(shadowOf(splash).getNextStartedActivity());
        }
    }

    @Test
    public void visibleShowsTheAdAndItsCloseOpensTheGrid() throws Exception {
        this.serve("{\"enabled\": true, \"visible\": true, \"tags\": [\"http://127.0.0.1/a.png\"]}");
        final SplashActivity splash = this.start();
        // The ad was shown and so is no longer loaded, and its close opened the grid.
        assertFalse(splash.interstitialAd.isLoaded());
        assertArrayEquals(new String[] { "http://127.0.0.1/a.png" }, gridTags(splash));
    }

    @Test
    public void serverDownOpensTheGridWithTheSavedConfigOrEmpty() throws Exception {
        // With the server stopped the fetch fails, so the first start falls back to an empty
        // config; once a config is saved, a new splash opens the grid with its tags.
        this.server.stop();
        SplashActivity splash = this.start();
        assertEquals(0, gridTags(splash).length);
        splash.saveConfig("{\"enabled\": true, \"tags\": [\"http://127.0.0.1/a.png\"]}");
        splash = this.start();
        assertArrayEquals(new String[] { "http://127.0.0.1/a.png" }, gridTags(splash));
    }
}
