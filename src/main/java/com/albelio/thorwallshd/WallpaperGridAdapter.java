/*
 * Grid adapter that reads its items directly from MainActivity.currentImages rather than keeping
 * its own list. Each cell is reused through a GridViewHolder and gets its image from the shared
 * loader, with fresh load and progress listeners on every bind.
 */
package com.albelio.thorwallshd;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public class WallpaperGridAdapter extends BaseAdapter
{
    final MainActivity activity;

    public WallpaperGridAdapter(final MainActivity activity) {
        super();
        this.activity = activity;
    }

    public void updateImages(final String[] currentImages) {
        // Replaces the activity's array and tells the grid to redraw; getCount reads the new
        // length straight away.
        this.activity.currentImages = currentImages;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.activity.currentImages.length;
    }

    @Override
    public Object getItem(final int position) {
        // Always returns null; callers use the position to index currentImages instead.
        return null;
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, final ViewGroup viewGroup) {
        GridViewHolder tag;
        // A null view means there is no recycled cell, so the layout is inflated and its views are
        // cached in a holder stored as the tag.
        if (view == null) {
            view = this.activity.getLayoutInflater().inflate(R.layout.grid_item, viewGroup, false);
            tag = new GridViewHolder(this);
            assert view != null;
            tag.imageView = view.findViewById(R.id.image);
            tag.progressBar = view.findViewById(R.id.progress);
            view.setTag(tag);
        }
        else {
            tag = (GridViewHolder)view.getTag();
        }
        // A recycled cell starts a new load for its new position. The loader ties each ImageView
        // to its latest URI, so an earlier image does not land in the reused cell.
        this.activity.imageLoader.displayImage(this.activity.currentImages[position], tag.imageView, this.activity.displayOptions, new GridImageLoadListener(this, tag), new GridImageProgressListener(this, tag));
        return view;
    }
}
