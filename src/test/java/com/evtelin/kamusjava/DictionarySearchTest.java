/*
 * Robolectric tests of the offline dictionary search. Each test starts the main activity through
 * Screens.launch, takes one tab's fragment view, types into its keyword field and reads the list
 * back as word=translation rows. They check prefix matching on both tabs, the no-data layout for
 * an unmatched word, what the clear button and blank input do, and that the bundled database is
 * copied only once. That last point is shown by a bookmark, added after the first start, that
 * survives a second launch.
 */
package com.evtelin.kamusjava;

import static com.evtelin.kamusjava.Screens.click;
import static com.evtelin.kamusjava.Screens.rows;
import static com.evtelin.kamusjava.Screens.tab;
import static com.evtelin.kamusjava.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evtelin.javanesedictionary.R;
import com.evtelin.kamusjava.Feature.main.MainActivity;
import com.evtelin.kamusjava.indonesia.IndonesiaFragment;
import com.evtelin.kamusjava.model.FavoriteWord;
import com.evtelin.kamusjava.search.TranslateFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class DictionarySearchTest {

    private MainActivity activity;

    @Before
    public void launch() {
        // Screens.launch makes AsyncTasks run inline, so any task the activity starts has finished
        // before a test reads the views.
        activity = Screens.launch();
    }

    @Test
    public void indonesianPrefixListsItsJavaneseTranslations() {
        View tab = tab(activity, IndonesiaFragment.class);
        type(tab, "makan");
        // The Indonesian tab matches by prefix, so makan also brings makanan, listed after the
        // exact word.
        assertEquals(Arrays.asList("makan=mangan", "makanan=panganan"), rows(tab));
    }

    @Test
    public void javanesePrefixListsFromTheJavaneseTableOneRowPerTranslation() {
        View tab = tab(activity, TranslateFragment.class);
        // mangan and madhang both mean makan: one row for the two.
        type(tab, "ma");
        // Only the translation half of each row is compared, so the check holds whichever Javanese
        // headword a row shows.
        assertEquals(Arrays.asList("makan", "membaca", "terima kasih"),
                rows(tab).stream().map(row -> row.split("=")[1]).collect(Collectors.toList()));
    }

    @Test
    public void unknownWordShowsNoDataAndClearEmptiesEverything() {
        // Both tabs must behave alike, so the same steps run on each fragment in turn.
        for (Class<? extends androidx.fragment.app.Fragment> type : Arrays.asList(IndonesiaFragment.class, TranslateFragment.class)) {
            View tab = tab(activity, type);
            type(tab, "xyz");
            assertEquals(View.VISIBLE, tab.findViewById(R.id.layout_nodata).getVisibility());
            assertEquals(Collections.emptyList(), rows(tab));

            // A one-letter prefix refills the list, so that clearing has rows to remove.
            type(tab, "a");
            assertTrue(rows(tab).size() > 0);
            assertEquals(View.VISIBLE, tab.findViewById(R.id.ibClear).getVisibility());
            RecyclerView.Adapter<?> adapter = Screens.list(tab).getAdapter();
            int listed = adapter.getItemCount();
            int[] removed = {0};
            // The observer adds up removal notifications; clear must announce the removal of every
            // row the adapter held, not only empty the list without telling the RecyclerView.
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onItemRangeRemoved(int start, int count) {
                    removed[0] += count;
                }
            });
            click(tab, R.id.ibClear);
            assertEquals(listed, removed[0]);
            assertEquals("", Screens.text(tab, R.id.etKeyword));
            assertEquals(Collections.emptyList(), rows(tab));
            assertEquals(View.GONE, tab.findViewById(R.id.ibClear).getVisibility());
            assertEquals(View.GONE, tab.findViewById(R.id.ibSound).getVisibility());
            assertEquals(View.GONE, tab.findViewById(R.id.layout_box_translate_result).getVisibility());
        }
    }

    @Test
    public void blankInputSearchesNothingAndHidesTheButtons() {
        View tab = tab(activity, IndonesiaFragment.class);
        type(tab, "makan");
        type(tab, "   ");
        assertEquals(Collections.emptyList(), rows(tab));
        assertEquals(View.GONE, tab.findViewById(R.id.ibClear).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.ibSound).getVisibility());
    }

    @Test
    public void theAssetIsCopiedOnTheFirstStartOnly() {
        // The first start records in the default shared preferences that the asset was copied.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("isCopyDB", false));
        MainApplication app = (MainApplication) activity.getApplication();
        app.getDaoSession().getBookmarkDao().insert(new FavoriteWord(null, "omah", "rumah", "arab-ind", null));

        // The second launch runs in the same application with the flag already set. A bookmark
        // count still at 1 shows the database was not replaced by a fresh copy.
        Screens.launch();
        assertEquals(1, app.getDaoSession().getBookmarkDao().count());
        assertEquals(53, app.getDaoSession().getIndonesiaDao().count());
    }
}
