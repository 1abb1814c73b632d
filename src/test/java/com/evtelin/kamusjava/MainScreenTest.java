/*
 * Robolectric tests of the main activity as the launcher starts it. They cover the title and the
 * two tabs, the press-back-twice exit, the overlay quick-translate window and its permission
 * request, and the rate, more-apps and about menu items. Each test keeps an ActivityController, so
 * one test can drive the activity through destroy and check that each tab's text-to-speech engine
 * was shut down. Menu actions are checked through the intents and services the shadow activity
 * records as started, and toasts and dialogs through Robolectric's shadows.
 */
package com.evtelin.kamusjava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evtelin.javanesedictionary.R;
import com.evtelin.kamusjava.Feature.floating.FloatingServices;
import com.evtelin.kamusjava.Feature.main.MainActivity;
import com.evtelin.kamusjava.indonesia.IndonesiaFragment;
import com.evtelin.kamusjava.search.TranslateFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void launch() {
        // Resolving the package's launch intent checks that the manifest makes MainActivity the
        // launcher entry, not only that the class can be built.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.evtelin.javanesedictionary");
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        // setup runs create, start, post-create, resume and visible, so the views are attached and
        // laid out before any assertion.
        controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        activity = controller.get();
    }

    @Test
    public void showsTitleAndBothTabs() {
        assertEquals("Kamus Bahasa Jawa", activity.getSupportActionBar().getTitle());
        TabLayout tabs = activity.findViewById(R.id.tlHome);
        assertEquals(2, tabs.getTabCount());
        assertEquals("INDONESIA - JAWA", ((TextView) tabs.getTabAt(0).getCustomView()).getText().toString());
        assertEquals("JAWA - INDONESIA", ((TextView) tabs.getTabAt(1).getCustomView()).getText().toString());
        for (Class<? extends Fragment> tab : Arrays.asList(IndonesiaFragment.class, TranslateFragment.class)) {
            ((ViewPager) activity.findViewById(R.id.vPager)).setCurrentItem(tab == IndonesiaFragment.class ? 0 : 1, false);
            View screen = Screens.tab(activity, tab);
            Screens.assertShown(screen.findViewById(R.id.etKeyword));
            Screens.assertShown(screen.findViewById(R.id.btOnline));
            // A list taller than 100 pixels shows that the layout gives the results real room
            // rather than collapsing them.
            assertTrue(screen.findViewById(R.id.rvList).getHeight() > 100);
        }
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        // The first press only shows the warning toast; a second press inside the two-second
        // window finishes the activity.
        activity.onBackPressed();
        assertEquals("Tekan sekali lagi untuk keluar", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        // The fragments are looked up while the activity is alive, since the lookup goes through
        // its fragment manager.
        Fragment indonesia = Screens.fragment(activity, IndonesiaFragment.class);
        Fragment jawa = Screens.fragment(activity, TranslateFragment.class);
        controller.pause().stop().destroy();
        // The two fragments keep their engines in differently named fields, so each is read by
        // reflection under its own name.
        assertTrue(shadowOf((TextToSpeech) ReflectionHelpers.getField(indonesia, "textToSpeech")).isShutdown());
        assertTrue(shadowOf((TextToSpeech) ReflectionHelpers.getField(jawa, "tts")).isShutdown());
    }

    @Test
    public void backAfterTwoSecondsOnlyWarnsAgain() {
        activity.onBackPressed();
        // Two seconds pass on the main looper, so the second press falls outside the window and
        // only warns again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }

    @Test
    public void quickTranslateOpensTheWindowThatListsEntriesAndEndsTheApp() {
        // With overlay permission granted, the menu item starts the floating service and finishes
        // the activity.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(activity).clickMenuItem(R.id.quicktranslate);
        Intent started = shadowOf(activity).getNextStartedService();
        assertEquals(FloatingServices.class.getName(), started.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // AsyncTasks started by the service then run inline, so its list is filled by the time the
        // rows are read.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        FloatingServices service = Robolectric.buildService(FloatingServices.class, started).create().get();
        // The service adds its window through the window manager. The shadow lists every added
        // view, and the quick-translate window is the one holding btClose.
        ShadowWindowManagerImpl windows = (ShadowWindowManagerImpl) Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE));
        View window = null;
        for (View view : windows.getViews()) {
            if (view.findViewById(R.id.btClose) != null) window = view;
        }
        Screens.type(window, "makan");
        assertEquals(Arrays.asList("makan=mangan", "makanan=panganan"), Screens.rows(window));

        // Closing must stop the service and start MainActivity again with the isKilled extra set
        // to true.
        Screens.click(window, R.id.btClose);
        assertTrue(shadowOf(service).isStoppedBySelf());
        Intent end = shadowOf(service).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), end.getComponent().getClassName());
        assertTrue(end.getBooleanExtra("isKilled", false));
    }

    @Test
    public void quickTranslateWithoutPermissionAsksForIt() {
        // Without the permission, the activity opens this package's overlay-permission settings
        // page, shows a toast and stays open.
        ShadowSettings.setCanDrawOverlays(false);
        shadowOf(activity).clickMenuItem(R.id.quicktranslate);
        Intent asked = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());
        assertEquals(Uri.parse("package:com.evtelin.javanesedictionary"), asked.getData());
        assertEquals("You need System Alert Window Permission to do this", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void rateAndMoreAppsOpenTheirStorePages() {
        // Each store item starts an ACTION_VIEW intent whose data is the store page address.
        shadowOf(activity).clickMenuItem(R.id.rate);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.javanesedictionary&hl=id", rate.getDataString());
        shadowOf(activity).clickMenuItem(R.id.moreApp);
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleDeveloper&hl=id",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void aboutShowsTheDialogAndSharesTheApp() {
        shadowOf(activity).clickMenuItem(R.id.about);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog message gives the version name and the version code on two lines.
        assertEquals("Version Name : 1.0.1\nVersion Code : 2",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // AlertDialog delivers button clicks through a handler message, so the looper is idled
        // before the started intent is read.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent in EXTRA_INTENT; its text starts with the app title,
        // then a new line and the store address.
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).startsWith("Kamus Bahasa Jawa\nhttps://play.google.com/"));
    }
}
