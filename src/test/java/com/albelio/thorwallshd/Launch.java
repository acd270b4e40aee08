/*
 * Walks the app as a user who only waits: each activity is built and set up, its view tree
 * printed, and the intent it starts next followed. The loop stops at MainActivity, at a dialog, or
 * when nothing happens within LocalServer.waitFor's ten seconds, and the final assertion fails
 * unless the grid was reached.
 */
package com.albelio.thorwallshd;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start, run by the README's start command and not by the tests: opens the manifest's
 * launcher activity, follows each activity it starts until the grid, and prints each screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    private Activity activity;
    private Intent next;

    @Test
    public void launch() throws Exception {
        final Context context = RuntimeEnvironment.getApplication();
        this.next = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        while (this.next != null) {
            // The component's class name is loaded by reflection so that any activity in the chain
            // can be built.
            this.activity = Robolectric.buildActivity(Class.forName(this.next.getComponent().getClassName()).asSubclass(Activity.class), this.next).setup().get();
            // Cleared so the loop ends unless moved finds a newly started activity.
            this.next = null;
            System.out.println("== " + this.activity.getClass().getSimpleName());
            this.print(this.activity.getWindow().getDecorView());
            if (this.activity instanceof MainActivity) {
                break;
            }
            // The result is ignored: on timeout next stays null and the loop ends.
            LocalServer.waitFor(this::moved);
            final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog != null) {
                System.out.println("== dialog: " + shadowOf(dialog).getMessage());
            }
        }
        assertTrue("the grid was not reached", this.activity instanceof MainActivity);
    }

    private boolean moved() {
        this.next = shadowOf(this.activity).getNextStartedActivity();
        // getNextStartedActivity consumes the intent, so it is kept in next; a shown dialog also
        // counts as moving on.
        return this.next != null || ShadowAlertDialog.getLatestAlertDialog() != null;
    }

    private void print(final View view) {
        if (view instanceof TextView) {
            System.out.println("text: " + ((TextView)view).getText());
        }
        // Adapter views print their count instead of their children, and only a ListView also
        // prints each item, so grid cells are never listed.
        if (view instanceof AdapterView) {
            final AdapterView<?> list = (AdapterView<?>)view;
            System.out.println((view instanceof GridView ? "grid images: " : "drawer items: ") + list.getCount());
            for (int i = 0; view instanceof ListView && i < list.getCount(); i++) {
                System.out.println("  " + list.getItemAtPosition(i));
            }
        }
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup)view).getChildCount(); i++) {
                this.print(((ViewGroup)view).getChildAt(i));
            }
        }
    }
}
