package com.a.a.b;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Stand-in for the image loader under its shrunk names: it hands on to Universal Image Loader.
 */
public class g_2 {
    private static final g_2 instance = new g_2();

    private final ImageLoader loader = ImageLoader.getInstance();

    /** The one loader. */
    public static g_2 a() {
        return g_2.instance;
    }

    /** Initialises the loader with the default configuration; later calls leave it as it is. */
    public void a(final Context context) {
        if (!this.loader.isInited()) {
            this.loader.init(ImageLoaderConfiguration.createDefault(context));
        }
    }

    /** Loads the image at the URL into the view. */
    public void a(final String url, final ImageView view, final DisplayImageOptions options, final com.a.a.b.f.c listener) {
        this.loader.displayImage(url, view, options, listener);
    }

    /** Loads the image at the URL into the view and tells the progress. */
    public void a(final String url, final ImageView view, final DisplayImageOptions options, final com.a.a.b.f.c listener, final com.a.a.b.f.b progress) {
        this.loader.displayImage(url, view, options, listener, progress::a);
    }

    /** Loads the image at the URL with no view. */
    public void a(final String url, final DisplayImageOptions options, final com.a.a.b.f.c listener) {
        this.loader.loadImage(url, options, listener);
    }
}
