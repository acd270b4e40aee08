package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Stand-in for the support library's ViewPager: shows the adapter's page for the current item and
 * moves one page on a horizontal fling.
 */
public class ViewPager extends FrameLayout {
    private final GestureDetector detector;
    private PagerAdapter adapter;
    private OnPageChangeListener listener;
    private int current = -1;
    private Object page;

    public ViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.detector = new GestureDetector(context, new FlingListener());
    }

    public void setAdapter(final PagerAdapter adapter) {
        this.adapter = adapter;
        this.setCurrentItem(0);
    }

    public void setOnPageChangeListener(final OnPageChangeListener listener) {
        this.listener = listener;
    }

    public int getCurrentItem() {
        return this.current;
    }

    /**
     * Destroys the shown page and creates the one at item; an item outside the adapter is ignored.
     */
    public void setCurrentItem(final int item) {
        // A null adapter throws here; ViewPager returns early instead, and clamps out-of-range
        // items rather than ignoring them.
        if (item == this.current || item < 0 || item >= this.adapter.getCount()) {
            return;
        }
        if (this.page != null) {
            this.adapter.destroyItem(this, this.current, this.page);
        }
        this.current = item;
        // Only this one page exists here, unlike ViewPager, which also keeps neighbouring pages
        // created.
        this.page = this.adapter.instantiateItem(this, item);
        if (this.listener != null) {
            // onPageScrolled and onPageScrollStateChanged are never called in this stub, unlike
            // ViewPager.
            this.listener.onPageSelected(item);
        }
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        return this.detector.onTouchEvent(event);
    }

    /** Told of the pager's scrolling and of each selected page. */
    public interface OnPageChangeListener {
        /** The pager scrolled. */
        void onPageScrolled(int position, float offset, int offsetPixels);

        /** A new page is selected. */
        void onPageSelected(int position);

        /** The scroll state changed. */
        void onPageScrollStateChanged(int state);
    }

    private final class FlingListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(final MotionEvent event) {
            return true;
        }

        @Override
        public boolean onFling(final MotionEvent start, final MotionEvent end, final float velocityX, final float velocityY) {
            if (Math.abs(velocityX) > Math.abs(velocityY)) {
                ViewPager.this.setCurrentItem(ViewPager.this.current + (velocityX < 0 ? 1 : -1));
            }
            return true;
        }
    }
}
