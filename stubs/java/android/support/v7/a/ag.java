package android.support.v7.a;

/**
 * Stand-in for the support library's activity base under its shrunk name. The app uses only
 * Activity members on it.
 */
public class ag extends android.app.Activity {
}
