package android.support.v4.view;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the support library's pager adapter, read by the ViewPager stand-in beside it.
 */
public abstract class PagerAdapter {
    /** The page count. */
    public abstract int getCount();

    /** Creates the page for a position in the container and returns its key. */
    public abstract Object instantiateItem(ViewGroup container, int position);

    /** Removes the page with the given key. */
    public abstract void destroyItem(ViewGroup container, int position, Object page);

    /** Whether the view is the page with the given key. */
    public abstract boolean isViewFromObject(View view, Object page);

    /** Restores the state that saveState saved. */
    public abstract void restoreState(Parcelable state, ClassLoader loader);

    /** Saves the adapter's state. */
    public abstract Parcelable saveState();
}
