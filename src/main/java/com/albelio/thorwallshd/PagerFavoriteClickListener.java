/*
 * Adds the pager's current image URL to the stored favorites list and refuses duplicates.
 */
package com.albelio.thorwallshd;

import android.content.Context;
import android.support.design.widget.Snackbar;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class PagerFavoriteClickListener implements View.OnClickListener {
    final ImagePagerActivity activity;
    final Context context;
    
    PagerFavoriteClickListener(final ImagePagerActivity imagePagerActivity, final Context context) {
        super();
        this.activity = imagePagerActivity;
        this.context = context;
    }
    
    public void onClick(final View view) {
        // The index is read from the pager at click time, so it matches the page on screen.
        final String imageUrl = this.activity.imageUrls[this.activity.pager.getCurrentItem()];
        final String[] favorites = this.activity.getFavorites(this.context);
        // Matching is by exact string, so the same image under a differently written URL counts as
        // new.
        if (Arrays.asList(favorites).contains(imageUrl)) {
            Snackbar.make(view, "This wallpaper is already in your favorites.", Snackbar.LENGTH_LONG).setAction("Action", null).show();
        }
        else {
            // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList before
            // add.
            final List<String> list = new ArrayList<>(Arrays.asList(favorites));
            list.add(imageUrl);
            final String[] array = list.toArray(new String[0]);
            // The whole list, with the new URL last, replaces the stored JSON. For example, [a, b]
            // plus c saves [a, b, c].
            this.activity.saveFavorites(array, this.context);
            Snackbar.make(view, "Wallpaper added to favorites.", Snackbar.LENGTH_LONG).setAction("Action", null).show();
        }
    }
}
