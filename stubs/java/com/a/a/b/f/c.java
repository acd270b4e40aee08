package com.a.a.b.f;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * Stand-in for the image loader's loading listener under its shrunk names: Universal Image
 * Loader's callbacks go to the a methods, which do nothing unless overridden.
 */
public abstract class c implements ImageLoadingListener {
    /** Loading started. */
    public void a(final String url, final View view) {
    }

    /** Loading completed. */
    public void a(final String url, final View view, final Bitmap bitmap) {
    }

    /** Loading failed. */
    public void a(final String url, final View view, final com.a.a.b.a.b reason) {
    }

    @Override
    public void onLoadingStarted(final String url, final View view) {
        this.a(url, view);
    }

    @Override
    public void onLoadingFailed(final String url, final View view, final FailReason reason) {
        this.a(url, view, new com.a.a.b.a.b(reason));
    }

    @Override
    public void onLoadingComplete(final String url, final View view, final Bitmap bitmap) {
        this.a(url, view, bitmap);
    }

    @Override
    public void onLoadingCancelled(final String url, final View view) {
    }
}
