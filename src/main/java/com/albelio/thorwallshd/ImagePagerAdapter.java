/*
 * Supplies pages for the wallpaper ViewPager. Each page inflates pager_item and starts loading the
 * URL at its position into the page's image view, with PagerImageLoadListener showing a spinner. A
 * page and its key object are the same View. No adapter state is saved or restored.
 */
package com.albelio.thorwallshd;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.ImageLoader;

class ImagePagerAdapter extends PagerAdapter
{
    final ImagePagerActivity activity;
    private String[] images;
    private LayoutInflater inflater;

    ImagePagerAdapter(final ImagePagerActivity activity, final String[] images) {
        super();
        this.activity = activity;
        this.images = images;
        this.inflater = this.activity.getLayoutInflater();
    }

    @Override
    public int getCount() {
        return this.images.length;
    }

    @Override
    public Object instantiateItem(final ViewGroup viewGroup, final int position) {
        final View page = this.inflater.inflate(R.layout.pager_item, viewGroup, false);
        assert page != null;
        // The activity field ends up pointing at the most recently created page, which the pager
        // may create ahead of the visible one.
        this.activity.imageView = page.findViewById(R.id.image);
        final PagerImageLoadListener pagerImageLoadListener = new PagerImageLoadListener(this, page.findViewById(R.id.loading));
        ImageLoader.getInstance().displayImage(this.images[position], this.activity.imageView, this.activity.displayOptions, pagerImageLoadListener);
        // Adds the page to the container before returning it, as PagerAdapter requires.
        viewGroup.addView(page, 0);
        return page;
    }

    @Override
    public void restoreState(final Parcelable parcelable, final ClassLoader classLoader) {
    }

    @Override
    public void destroyItem(final ViewGroup viewGroup, final int position, final Object page) {
        viewGroup.removeView((View) page);
    }

    @Override
    public boolean isViewFromObject(final View view, final Object page) {
        // This works because instantiateItem returns the page View itself as the key.
        return view.equals(page);
    }

    @Override
    public Parcelable saveState() {
        // Returns null because no adapter state is saved, which matches the empty restoreState.
        return null;
    }
}
