package android.support.design.widget;

import android.view.View;
import android.widget.Toast;

/**
 * Stand-in for the design library's Snackbar: it shows its text as a Toast, and the action is not
 * shown.
 */
public class Snackbar {
    public static final int LENGTH_SHORT = Toast.LENGTH_SHORT;
    public static final int LENGTH_LONG = Toast.LENGTH_LONG;

    private final Toast toast;

    private Snackbar(final Toast toast) {
        this.toast = toast;
    }

    /** Makes a message anchored at the view. */
    public static Snackbar make(final View view, final CharSequence text, final int duration) {
        // Only the view's context is used here, unlike Snackbar, which attaches itself to the
        // view's parent layout.
        return new Snackbar(Toast.makeText(view.getContext(), text, duration));
    }

    /** Sets the action. */
    public Snackbar setAction(final CharSequence text, final View.OnClickListener listener) {
        return this;
    }

    /** Shows the message. */
    public void show() {
        this.toast.show();
    }
}
