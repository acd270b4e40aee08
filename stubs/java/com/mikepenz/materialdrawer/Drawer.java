package com.mikepenz.materialdrawer;

import android.view.View;
import android.widget.AdapterView;

import com.mikepenz.materialdrawer.model.interfaces.IDrawerItem;

/**
 * Stand-in for the drawer library's drawer, for its item click listener. The drawer here is a
 * plain list of drawer items, whose clicks reach that listener.
 */
public class Drawer {
    /** Told of a clicked drawer item. */
    public interface OnDrawerItemClickListener extends AdapterView.OnItemClickListener {
        /** The item at position was clicked. */
        boolean onItemClick(View view, int position, IDrawerItem drawerItem);

        @Override
        default void onItemClick(final AdapterView<?> list, final View view, final int position, final long id) {
            // The result is dropped here; in the drawer library, returning false closes the
            // drawer.
            this.onItemClick(view, position, (IDrawerItem) list.getItemAtPosition(position));
        }
    }
}
