/*
 * Tests MainActivity's grid, drawer and pager launch with a config whose only field is three tags
 * served by a LocalServer. The drawer is driven by position, so the tests assume Wallpapers,
 * Favorites, Rate and Update at positions 0 to 3. Rate and Update are tested by registering which
 * VIEW intents resolve and then reading the activity started next.
 */
package com.albelio.thorwallshd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private LocalServer server;
    private String[] tags;
    private MainActivity main;
    private GridView grid;
    private ListView drawer;

    @Before
    public void setUp() throws IOException {
        this.server = new LocalServer();
        this.tags = new String[] { this.server.image("/grid/0.png"), this.server.image("/grid/1.png"), this.server.image("/grid/2.png") };
        final AppConfig config = new AppConfig();
        config.setTags(this.tags);
        this.main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("config", config)).setup().get();
        // Runs work posted during setup so the grid's children exist before the tests read them.
        shadowOf(Looper.getMainLooper()).idle();
        this.grid = (GridView)this.main.findViewById(R.id.grid);
        this.drawer = (ListView)this.main.findViewById(R.id.drawer);
    }

    @After
    public void tearDown() {
        this.server.stop();
    }

    private void openDrawerItem(final int position) {
        // The position doubles as the item id.
        this.drawer.performItemClick(this.drawer.getChildAt(position), position, position);
    }

    @Test
    public void gridShowsTheConfigImages() throws Exception {
        assertEquals(3, this.grid.getCount());
        final ProgressBar bar = (ProgressBar)this.grid.getChildAt(0).findViewById(R.id.progress);
        // A cell's progress bar hides once its image has loaded, after which the image view has a
        // drawable.
        assertTrue(LocalServer.waitFor(() -> bar.getVisibility() == View.GONE));
        assertNotNull(((ImageView)this.grid.getChildAt(0).findViewById(R.id.image)).getDrawable());
    }

    @Test
    public void drawerShowsFavoritesOrSaysThereAreNoneThenTheTags() {
        this.openDrawerItem(1);
        // With no favorites saved, choosing Favorites only toasts and leaves currentImages as the
        // tags.
        assertEquals("No favorites found.", ShadowToast.getTextOfLatestToast());
        assertEquals(3, this.grid.getCount());
        this.main.saveFavorites(new String[] { this.tags[1] }, this.main);
        this.openDrawerItem(1);
        // Once one favorite is saved, the same item swaps currentImages to it and the grid
        // follows.
        assertArrayEquals(new String[] { this.tags[1] }, this.main.currentImages);
        assertEquals(1, this.grid.getCount());
        this.openDrawerItem(0);
        assertArrayEquals(this.tags, this.main.currentImages);
        assertEquals(3, this.grid.getCount());
    }

    @Test
    public void rateOpensTheMarketOrFallsBackToTheWebPage() {
        // With checkActivities on, starting an intent that nothing resolves throws, so only
        // registered URIs can be started.
        shadowOf(this.main.getApplication()).checkActivities(true);
        final String web = "https://play.google.com/store/apps/details?id=com.albelio.thorwallshd";
        final String market = "market://details?id=com.albelio.thorwallshd";
        // Only the web page resolves here, so Rate must fall back from the market URI to it; once
        // the market URI is registered too, Update opens the market URI.
        this.handle(web);
        this.openDrawerItem(2);
        assertEquals(web, shadowOf(this.main).getNextStartedActivity().getDataString());
        this.handle(market);
        this.openDrawerItem(3);
        assertEquals(market, shadowOf(this.main).getNextStartedActivity().getDataString());
    }

    private void handle(final String uri) {
        final ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "store";
        info.activityInfo.name = "Store";
        // Registers a made-up store activity for exactly this VIEW intent.
        shadowOf(this.main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), info);
    }

    @Test
    public void tappingACellOpensThePagerAtItsPosition() {
        this.grid.performItemClick(this.grid.getChildAt(2), 2, 2);
        final Intent intent = shadowOf(this.main).getNextStartedActivity();
        // Building the pager from the started intent checks that its extras carry position 2 and
        // the same URLs.
        final ImagePagerActivity pager = Robolectric.buildActivity(ImagePagerActivity.class, intent).setup().get();
        assertEquals(2, pager.pager.getCurrentItem());
        assertArrayEquals(this.tags, pager.imageUrls);
    }
}
