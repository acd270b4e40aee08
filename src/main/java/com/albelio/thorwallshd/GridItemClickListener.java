/*
 * Opens the pager at the tapped cell. The adapter position is passed unchanged to
 * MainActivity.openPager, and it equals the index into currentImages because the grid adapter
 * indexes that array by position.
 */
package com.albelio.thorwallshd;

import android.view.View;
import android.widget.AdapterView;

class GridItemClickListener implements AdapterView.OnItemClickListener {
    final MainActivity activity;
    
    GridItemClickListener(final MainActivity mainActivity) {
        super();
        this.activity = mainActivity;
    }
    
    public void onItemClick(final AdapterView<?> adapterView, final View view, final int position, final long id) {
        this.activity.openPager(position);
    }
}
