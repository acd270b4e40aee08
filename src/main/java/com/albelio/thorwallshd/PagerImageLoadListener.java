/*
 * Drives the spinner for one pager image. On failure it shows a toast describing the failure type
 * and then hides the spinner.
 */
package com.albelio.thorwallshd;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class PagerImageLoadListener extends SimpleImageLoadingListener {
    final ImagePagerAdapter adapter;
    final ProgressBar progressBar;
    
    PagerImageLoadListener(final ImagePagerAdapter adapter, final ProgressBar progressBar) {
        super();
        this.adapter = adapter;
        this.progressBar = progressBar;
    }
    
    /**
     * The spinner shows while the image loads.
     */
    public void onLoadingStarted(final String imageUri, final View view) {
        this.progressBar.setVisibility(View.VISIBLE);
    }
    
    /**
     * The spinner hides once the bitmap arrives.
     */
    public void onLoadingComplete(final String imageUri, final View view, final Bitmap bitmap) {
        this.progressBar.setVisibility(View.GONE);
    }
    
    public void onLoadingFailed(final String imageUri, final View view, final FailReason reason) {
        String message = null;
        // Maps each FailReason type to a short message; a type not listed here leaves message
        // null.
        switch (reason.getType()) {
            case IO_ERROR: {
                message = "Input/Output error";
                break;
            }
            case DECODING_ERROR: {
                message = "Image can't be decoded";
                break;
            }
            case NETWORK_DENIED: {
                message = "Downloads are denied";
                break;
            }
            case OUT_OF_MEMORY: {
                message = "Out Of Memory error";
                break;
            }
            case UNKNOWN: {
                message = "Unknown error";
                break;
            }
            default: {
                break;
            }
        }
        // The context comes through the adapter's activity, since this listener holds none of its
        // own.
        Toast.makeText(this.adapter.activity, message, Toast.LENGTH_SHORT).show();
        // The spinner is hidden on failure too, so a failed page does not keep spinning.
        this.progressBar.setVisibility(View.GONE);
    }
}
