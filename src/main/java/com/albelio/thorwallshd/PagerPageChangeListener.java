package com.albelio.thorwallshd;

import android.support.v4.view.dy;

/**
 * Page-change listener for the image pager. None of its callbacks changes any state.
 */
class PagerPageChangeListener implements dy {
    final ImagePagerActivity activity;
    int currentPage;
    
    PagerPageChangeListener(final ImagePagerActivity imagePagerActivity) {
        super();
        this.activity = imagePagerActivity;
        this.currentPage = 0;
    }

    @Override
    public void a(final int n) {
    }
    
    @Override
    public void a(final int n, final float offset, final int offsetPixels) {
    }
    
    @Override
    public void b(final int n) {
    }
}
