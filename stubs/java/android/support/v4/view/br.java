package android.support.v4.view;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the support library's pager adapter under its shrunk name, read by the ViewPager
 * stand-in beside it.
 */
public abstract class br {
    /** The page count. */
    public abstract int a();

    /** Creates the page for a position in the container and returns its key. */
    public abstract Object a(ViewGroup container, int position);

    /** Removes the page with the given key. */
    public abstract void a(ViewGroup container, int position, Object page);

    /** Whether the view is the page with the given key. */
    public abstract boolean a(View view, Object page);

    /** Restores the state that b() saved. */
    public abstract void a(Parcelable state, ClassLoader loader);

    /** Saves the adapter's state. */
    public abstract Parcelable b();
}
