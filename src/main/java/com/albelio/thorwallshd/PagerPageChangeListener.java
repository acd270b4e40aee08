/*
 * Implements ViewPager's page-change callbacks with empty bodies for scroll state, scroll offset
 * and selection. It keeps a currentPage counter that starts at 0.
 */
package com.albelio.thorwallshd;

import android.support.v4.view.ViewPager;

class PagerPageChangeListener implements ViewPager.OnPageChangeListener {
    final ImagePagerActivity activity;
    int currentPage;
    
    PagerPageChangeListener(final ImagePagerActivity imagePagerActivity) {
        super();
        this.activity = imagePagerActivity;
        this.currentPage = 0;
    }

    @Override
    public void onPageScrollStateChanged(final int state) {
    }
    
    @Override
    public void onPageScrolled(final int position, final float offset, final int offsetPixels) {
    }
    
    @Override
    public void onPageSelected(final int position) {
    }
}
