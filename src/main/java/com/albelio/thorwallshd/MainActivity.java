/*
 * Shows the config's image URLs in a grid and opens the pager at a tapped cell. currentImages is
 * the list both the grid adapter and openPager read, so the pager gets exactly what the grid shows
 * while the drawer swaps that list between the tags and the favorites.
 */
package com.albelio.thorwallshd;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ListView;

import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;

/**
 * The wallpaper grid, with a drawer that switches between all wallpapers and favorites.
 */
public class MainActivity extends BaseActivity
{
    AppConfig categories;
    String[] currentImages;
    WallpaperGridAdapter gridAdapter;
    
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_main);
        this.categories = (AppConfig)this.getIntent().getSerializableExtra("config");
        // The intent must carry a config; its tags are the starting list, and an empty array gives
        // an empty grid.
        this.currentImages = this.categories.tags;
        this.gridAdapter = new WallpaperGridAdapter(this);
        final GridView grid = this.findViewById(R.id.grid);
        grid.setAdapter(this.gridAdapter);
        grid.setOnItemClickListener(new GridItemClickListener(this));
        final ListView drawer = this.findViewById(R.id.drawer);
        // Positions 0 to 3 hold identifiers 1 to 4, and the tests click the drawer by position, so
        // the order matters.
        drawer.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new PrimaryDrawerItem[] {
                new PrimaryDrawerItem().withIdentifier(1L).withName("Wallpapers"),
                new PrimaryDrawerItem().withIdentifier(2L).withName("Favorites"),
                new PrimaryDrawerItem().withIdentifier(3L).withName("Rate"),
                new PrimaryDrawerItem().withIdentifier(4L).withName("Update") }));
        drawer.setOnItemClickListener(new DrawerItemClickListener(this, this));
    }
    
    void openPager(final int position) {
        this.startActivity(new Intent(this, ImagePagerActivity.class).putExtra("images", this.currentImages).putExtra("position", position).putExtra("config", this.categories));
    }
}
