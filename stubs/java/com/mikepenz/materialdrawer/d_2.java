package com.mikepenz.materialdrawer;

import android.view.View;
import android.widget.AdapterView;

/**
 * Stand-in for the drawer library's item click listener under its shrunk names. The drawer here is
 * a plain list of named items, whose clicks reach a.
 */
public interface d_2 extends AdapterView.OnItemClickListener {
    /** The item at position was clicked. */
    boolean a(View view, int position, com.mikepenz.materialdrawer.d.a.a item);

    @Override
    default void onItemClick(final AdapterView<?> list, final View view, final int position, final long id) {
        this.a(view, position, (com.mikepenz.materialdrawer.d.a.a) list.getItemAtPosition(position));
    }
}
