/*
 * Handles taps in the navigation drawer by the item's numeric identifier. Identifier 1 shows the
 * category image list, 2 shows saved favorites, and 3 or 4 open the app's store page. For 1 and 2
 * it writes the chosen array into MainActivity.currentImages and pushes it to the grid adapter,
 * which redraws the grid.
 */
package com.albelio.thorwallshd;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.mikepenz.materialdrawer.Drawer;
import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

import java.util.ArrayList;
import java.util.Arrays;

class DrawerItemClickListener implements Drawer.OnDrawerItemClickListener {
    final MainActivity activity;
    final Context context;
    
    DrawerItemClickListener(final MainActivity mainActivity, final Context context) {
        super();
        this.activity = mainActivity;
        this.context = context;
    }
    
    public boolean onItemClick(View view, final int position, final IDrawerItem drawerItem) {
        if (drawerItem.getIdentifier() == 1L) {
            // Copies the category tags into a fresh array, so the grid never holds the config's
            // own array.
            final ArrayList<String> list = new ArrayList<>(Arrays.asList(this.activity.categories.tags));
            this.activity.currentImages = list.toArray(new String[list.size()]);
            // updateImages calls notifyDataSetChanged, so the grid redraws with the new list.
            this.activity.gridAdapter.updateImages(this.activity.currentImages);
        }
        if (drawerItem.getIdentifier() == 2L) {
            final String[] favorites = this.activity.getFavorites(this.context);
            // With no favorites, the grid keeps its current images and only a snackbar is shown.
            if (favorites.length > 0) {
                this.activity.currentImages = favorites;
                this.activity.gridAdapter.updateImages(this.activity.currentImages);
            }
            else {
                Snackbar.make(view, "No favorites found.", Snackbar.LENGTH_LONG).setAction("Action", null).show();
            }
        }
        if (drawerItem.getIdentifier() == 3L || drawerItem.getIdentifier() == 4L) {
            final String packageName = this.activity.getPackageName();
            try {
                // Tries the Play Store app's market URI first. If no activity can handle it,
                // ActivityNotFoundException triggers the fallback to the web URL.
                this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
                return false;
            }
            catch (ActivityNotFoundException ex) {
                this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        }
        // Returning false tells the drawer the click was not consumed, so its default handling
        // still runs.
        return false;
    }
}
