package android.support.v4.view;

/**
 * Stand-in for the support library's page-change listener under its shrunk name.
 */
public interface dy {
    /** The scroll state changed. */
    void a(int state);

    /** The pager scrolled. */
    void a(int position, float offset, int offsetPixels);

    /** A new page is selected. */
    void b(int position);
}
