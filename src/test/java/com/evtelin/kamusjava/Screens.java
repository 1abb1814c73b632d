/*
 * Test helpers that start MainActivity, find a tab's fragment and its view, act on a screen's
 * views and read back what the app shows or started. Each action idles the main looper afterwards,
 * so anything the app posted there has run before a test reads the result. Reading the list first
 * lays the RecyclerView out by hand, so its rows exist as child views. Lookups fail the test with
 * an AssertionError rather than return null when the fragment or chooser is missing.
 */
package com.evtelin.kamusjava;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evtelin.javanesedictionary.R;
import com.evtelin.kamusjava.Feature.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

/** Drives the app's screens in the tests as a person would. */
final class Screens {

    /** Starts the app as its launcher does, with AsyncTasks run at once on the calling thread. */
    static MainActivity launch() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static void idle() {
        // Runs every task due now on the paused main looper; delayed tasks stay queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Returns the first fragment of the given class held by the activity's fragment manager,
        // and fails the test if there is none.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static View tab(FragmentActivity activity, Class<? extends Fragment> type) {
        return fragment(activity, type).getView();
    }

    static void type(View screen, String text) {
        ((EditText) screen.findViewById(R.id.etKeyword)).setText(text);
        // Idling then runs whatever the text change posted to the main looper, such as a search.
        idle();
    }

    static void click(View screen, int id) {
        screen.findViewById(id).performClick();
        idle();
    }

    static RecyclerView list(View screen) {
        RecyclerView list = screen.findViewById(R.id.rvList);
        // A spec of 0 means unspecified with size 0; the fixed 1000 by 5000 layout then binds the
        // rows that fit in that area, whatever size the test window has.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return list;
    }

    /** The rows of the screen's list, each as "word=translation". */
    static List<String> rows(View screen) {
        RecyclerView list = list(screen);
        List<String> rows = new ArrayList<>();
        // Only child views bound by the layout are read, so the rows come from what the list would
        // draw.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(text(row, R.id.tvWord) + "=" + text(row, R.id.tvTranslation));
        }
        return rows;
    }

    /** Fails unless the view has room and lies wholly inside its window. */
    static void assertShown(View view) {
        idle();
        int[] at = new int[2];
        // getLocationInWindow fills at with x and y. For example, a 200x50 view at 10,900 in a
        // 480x920 window fails, because 900 + 50 > 920.
        view.getLocationInWindow(at);
        View window = view.getRootView();
        if (view.getWidth() == 0 || view.getHeight() == 0 || at[0] < 0 || at[1] < 0
                || at[0] + view.getWidth() > window.getWidth() || at[1] + view.getHeight() > window.getHeight()) {
            throw new AssertionError(view + " at " + at[0] + "," + at[1] + " is not shown whole in " + window.getWidth() + "x" + window.getHeight());
        }
    }

    static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The intent that the chooser started by the activity wraps. */
    static Intent shared(android.app.Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The next started activity must be a chooser; any other intent fails the test with that
        // intent in the message.
        if (!Intent.ACTION_CHOOSER.equals(chooser.getAction())) {
            throw new AssertionError("no chooser: " + chooser);
        }
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }
}
