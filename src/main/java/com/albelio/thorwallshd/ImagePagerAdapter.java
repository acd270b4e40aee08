package com.albelio.thorwallshd;

import android.os.Parcelable;
import android.support.v4.view.br;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.ImageLoader;

class ImagePagerAdapter extends br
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
    public int a() {
        // One page per image URL.
        return this.images.length;
    }

    @Override
    public Object a(final ViewGroup viewGroup, final int n) {
        // Each page inflates a fresh view. activity.imageView is overwritten for every created
        // page, so it points at the newest page, which may not be the one on screen.
        final View inflate = this.inflater.inflate(2130968623, viewGroup, false);
        assert inflate != null;
        this.activity.imageView = (ImageView)inflate.findViewById(2131624030);
        final PagerImageLoadListener pagerImageLoadListener = new PagerImageLoadListener(this, (ProgressBar)inflate.findViewById(2131624096));
        ImageLoader.getInstance().displayImage(this.images[n], this.activity.imageView, this.activity.displayOptions, pagerImageLoadListener);
        // The page view is added at index 0 of the container.
        viewGroup.addView(inflate, 0);
        return inflate;
    }

    @Override
    public void a(final Parcelable parcelable, final ClassLoader classLoader) {
    }

    @Override
    public void a(final ViewGroup viewGroup, final int n, final Object o) {
        // Removes the same view object that page creation returned. The view-match check below
        // compares with equals.
        viewGroup.removeView((View) o);
    }

    @Override
    public boolean a(final View view, final Object o) {
        return view.equals(o);
    }

    @Override
    public Parcelable b() {
        // Returns null, so nothing is saved for this adapter.
        return null;
    }
}
