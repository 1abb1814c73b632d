/*
 * Robolectric tests that drive the main screen's tabs through the Screens helpers and open
 * DetailActivity from the intent a tapped row starts. They check the detail screen's texts,
 * bookmark star, speech, copy, share and back handling. Robolectric does not start the requested
 * activity, so each step reads the next started intent from the shadow and builds the target
 * activity from it. Bookmarks are checked on the bookmark screen, which splits them by direction,
 * and directly through BookmarkDao.
 */
package com.evtelin.kamusjava;

import static com.evtelin.kamusjava.Screens.rows;
import static com.evtelin.kamusjava.Screens.tab;
import static com.evtelin.kamusjava.Screens.text;
import static com.evtelin.kamusjava.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageButton;

import com.evtelin.javanesedictionary.R;
import com.evtelin.kamusjava.Feature.bookmark.main.MainBookmarkActivity;
import com.evtelin.kamusjava.Feature.detail.DetailActivity;
import com.evtelin.kamusjava.Feature.main.MainActivity;
import com.evtelin.kamusjava.bookmark.BookmarkFragment;
import com.evtelin.kamusjava.indonesia.IndonesiaFragment;
import com.evtelin.kamusjava.search.TranslateFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DetailAndBookmarkTest {

    private MainActivity activity;

    /**
     * Each test starts from a newly launched MainActivity.
     */
    @Before
    public void launch() {
        activity = Screens.launch();
    }

    /** Types the word in the tab, taps the first row and opens the detail screen it asks for. */
    private ActivityController<DetailActivity> firstRow(Class<? extends androidx.fragment.app.Fragment> tabType, String word) {
        View tab = tab(activity, tabType);
        type(tab, word);
        // If the typed word has no results, getChildAt(0) is null and this throws.
        Screens.list(tab).getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // setup runs create, start and resume, so the screen is ready to be inspected.
        return Robolectric.buildActivity(DetailActivity.class, intent).setup();
    }

    private DetailActivity openFirstRow(Class<? extends androidx.fragment.app.Fragment> tabType, String word) {
        return firstRow(tabType, word).get();
    }

    /**
     * Returns the resource id the star's drawable was built from, so tests can tell ic_star from
     * ic_star_selected.
     */
    private static int star(DetailActivity detail) {
        return shadowOf(((ImageButton) detail.findViewById(R.id.ibBookmark)).getDrawable()).getCreatedFromResId();
    }

    private static void tapStar(DetailActivity detail) {
        detail.findViewById(R.id.ibBookmark).performClick();
    }

    @Test
    public void aRowOpensItsDetailScreen() {
        DetailActivity detail = openFirstRow(IndonesiaFragment.class, "rumah");
        View screen = detail.findViewById(android.R.id.content);
        assertEquals("TERJEMAHAN", text(screen, R.id.tvResultNote));
        assertEquals("rumah", text(screen, R.id.tvWord));
        assertEquals("omah", text(screen, R.id.tvTranslation));
        // A word that has not been starred shows the empty star.
        assertEquals(R.drawable.ic_star, star(detail));
        for (int id : new int[] {R.id.tvResultNote, R.id.tvWord, R.id.tvTranslation,
                R.id.ibSound, R.id.ibCopy, R.id.ibShare, R.id.ibBookmark}) {
            Screens.assertShown(detail.findViewById(id));
        }
    }

    @Test
    public void bookmarksShowUnderTheirOwnTabNewestFirst() {
        // Two bookmarks come from the Indonesian tab (rumah, then ikan) and one from the Javanese
        // tab (omah).
        tapStar(openFirstRow(IndonesiaFragment.class, "rumah"));
        tapStar(openFirstRow(TranslateFragment.class, "omah"));
        DetailActivity last = openFirstRow(IndonesiaFragment.class, "ikan");
        tapStar(last);
        assertEquals(R.drawable.ic_star_selected, star(last));

        // The menu item only asks for the bookmark screen; it is built from that intent below.
        shadowOf(activity).clickMenuItem(R.id.bookmark);
        MainBookmarkActivity bookmarks = Robolectric.buildActivity(MainBookmarkActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // Lets the tab fragments finish loading their lists before the rows are read.
        Screens.idle();
        assertEquals("Bookmark", bookmarks.getSupportActionBar().getTitle());
        List<BookmarkFragment> tabs = Arrays.asList(null, null);
        for (androidx.fragment.app.Fragment f : bookmarks.getSupportFragmentManager().getFragments()) {
            // Slot 0 takes the fragment whose lang argument is "ind-arab" and slot 1 any other, so
            // the order getFragments returns does not matter.
            tabs.set("ind-arab".equals(f.getArguments().getString("lang")) ? 0 : 1, (BookmarkFragment) f);
        }
        Screens.assertShown(tabs.get(0).getView());
        // Rows read as word=translation; ikan, starred after rumah, comes first.
        assertEquals(Arrays.asList("ikan=iwak", "rumah=omah"), rows(tabs.get(0).getView()));
        assertEquals(Arrays.asList("omah=rumah"), rows(tabs.get(1).getView()));

        // Tapping the Javanese-tab bookmark reopens its detail screen.
        Screens.list(tabs.get(1).getView()).getChildAt(0).performClick();
        Intent opened = shadowOf(bookmarks).getNextStartedActivity();
        // The intent carries the stored direction and both texts, with word and translation the
        // way round they were saved.
        assertEquals("arab-ind", opened.getStringExtra("lang"));
        assertEquals("omah", opened.getStringExtra("word"));
        assertEquals("rumah", opened.getStringExtra("translation"));
    }

    @Test
    public void theStarTogglesTheBookmarkOfTheWordInEitherDirection() {
        DetailActivity detail = openFirstRow(IndonesiaFragment.class, "aku");
        tapStar(detail);
        assertEquals(R.drawable.ic_star_selected, star(detail));
        // The bookmark is keyed on the word alone: "aku" from the Javanese tab shows it too.
        DetailActivity other = openFirstRow(TranslateFragment.class, "aku");
        // The second detail screen is a different activity, so its star state comes from the
        // database.
        assertEquals(R.drawable.ic_star_selected, star(other));
        tapStar(other);
        assertEquals(R.drawable.ic_star, star(other));
        MainApplication app = (MainApplication) activity.getApplication();
        // A count of 0 shows the second tap deleted the one row rather than adding another.
        assertEquals(0, app.getDaoSession().getBookmarkDao().count());
    }

    @Test
    public void speakCopyAndShareCarryTheEntry() {
        ActivityController<DetailActivity> screen = firstRow(IndonesiaFragment.class, "rumah");
        DetailActivity detail = screen.get();
        ConnectivityManager network = (ConnectivityManager) detail.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the tap still reaches the local TextToSpeech engine with the
        // translation.
        shadowOf(network).setActiveNetworkInfo(null);
        detail.findViewById(R.id.ibSound).performClick();
        assertEquals("omah", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());

        detail.findViewById(R.id.ibCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts "word : translation" on the clipboard and confirms it with a toast.
        assertEquals("rumah : omah", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text Copied", ShadowToast.getTextOfLatestToast());

        detail.findViewById(R.id.ibShare).performClick();
        // Share sends the same "word : translation" text as copy.
        assertEquals("rumah : omah", Screens.shared(detail).getStringExtra(Intent.EXTRA_TEXT));

        TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Running the whole lifecycle to destroy must shut the speech engine down.
        screen.pause().stop().destroy();
        assertTrue(shadowOf(engine).isShutdown());
    }

    @Test
    public void backClosesTheScreenAndCountsTowardsTheNextAd() {
        DetailActivity detail = openFirstRow(IndonesiaFragment.class, "rumah");
        // With the counter at 0 an ad is tried; none loads, so the screen closes at once.
        detail.onBackPressed();
        assertTrue(detail.isFinishing());
        assertEquals(0, MainApplication.counter);

        // From 5 a back press only adds one, leaving 6.
        MainApplication.counter = 5;
        DetailActivity second = openFirstRow(IndonesiaFragment.class, "rumah");
        second.onBackPressed();
        assertTrue(second.isFinishing());
        assertEquals(6, MainApplication.counter);

        // From 16 the press leaves 0, not 17, just as a press at 0 leaves 0.
        MainApplication.counter = 16;
        openFirstRow(IndonesiaFragment.class, "rumah").onBackPressed();
        assertEquals(0, MainApplication.counter);
    }
}
