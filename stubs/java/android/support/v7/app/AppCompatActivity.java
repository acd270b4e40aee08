package android.support.v7.app;

/**
 * Stand-in for the support library's activity base. The app uses only Activity members on it.
 */
public class AppCompatActivity extends android.app.Activity {
}
