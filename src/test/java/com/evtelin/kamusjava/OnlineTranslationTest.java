/*
 * Robolectric tests of online translation, speech and the actions on a translation result, run
 * against a local TranslateService. Before each test the service starts on the port given by the
 * translate.port system property, and then the activity starts; the service is stopped after each
 * test. Tests type a phrase, click btOnline, and check the result box, the detail intent, the
 * clipboard, the share chooser and the toasts. Failure is checked both with no server and with one
 * answering 503. Speech is checked offline through the shadow text-to-speech engine and online
 * through the data source of each MediaPlayer created.
 */
package com.evtelin.kamusjava;

import static com.evtelin.kamusjava.Screens.click;
import static com.evtelin.kamusjava.Screens.tab;
import static com.evtelin.kamusjava.Screens.text;
import static com.evtelin.kamusjava.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evtelin.javanesedictionary.R;
import com.evtelin.kamusjava.Feature.detail.DetailActivity;
import com.evtelin.kamusjava.Feature.main.MainActivity;
import com.evtelin.kamusjava.indonesia.IndonesiaFragment;
import com.evtelin.kamusjava.search.TranslateFragment;
import com.evtelin.stubs.TranslateService;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OnlineTranslationTest {

    private TranslateService service;
    private MainActivity activity;

    @Before
    public void launch() throws Exception {
        // Integer.getInteger reads the translate.port system property and returns null if it is
        // unset.
        service = TranslateService.start(Integer.getInteger("translate.port"));
        activity = Screens.launch();
    }

    @After
    public void stop() {
        // Each test starts a service on the same fixed port, so stopping it here frees the port
        // for the next test.
        service.stop();
    }

    @Test
    public void indonesianPhraseBecomesJavaneseAndTheBoxOpensTheDetail() {
        View tab = tab(activity, IndonesiaFragment.class);
        type(tab, "saya makan nasi");
        click(tab, R.id.btOnline);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.layout_box_translate_result).getVisibility());
        assertEquals("aku mangan sega", text(tab, R.id.tvTranslation));

        // Clicking the result box opens the detail with the direction ind-arab, the typed phrase
        // and its translation.
        click(tab, R.id.llBox);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("ind-arab", detail.getStringExtra("lang"));
        assertEquals("saya makan nasi", detail.getStringExtra("word"));
        assertEquals("aku mangan sega", detail.getStringExtra("translation"));
    }

    @Test
    public void javanesePhraseBecomesIndonesianAndCopyAndShareCarryIt() {
        View tab = tab(activity, TranslateFragment.class);
        type(tab, "aku ngombe banyu");
        click(tab, R.id.btOnline);
        assertEquals("saya minum air", text(tab, R.id.tvTranslation));

        click(tab, R.id.ibCopy);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("saya minum air", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text Copied", ShadowToast.getTextOfLatestToast());

        click(tab, R.id.ibShare);
        assertEquals("saya minum air", Screens.shared(activity).getStringExtra(Intent.EXTRA_TEXT));

        // From the Javanese tab, the detail gets the opposite direction, arab-ind.
        click(tab, R.id.tvTranslation);
        assertEquals("arab-ind", shadowOf(activity).getNextStartedActivity().getStringExtra("lang"));
    }

    @Test
    public void copyAndShareOnTheIndonesiaTabCarryTheShownTranslation() {
        View tab = tab(activity, IndonesiaFragment.class);
        type(tab, "rumah");
        click(tab, R.id.btOnline);
        click(tab, R.id.ibCopy);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("omah", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(tab, R.id.ibShare);
        assertEquals("omah", Screens.shared(activity).getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * After a failed request on either tab, the latest dialog must be closed, the error toast
     * shown and the result box left hidden.
     */
    private void assertEachTabFailsWithTheToast() {
        for (Class<? extends Fragment> type : Arrays.asList(IndonesiaFragment.class, TranslateFragment.class)) {
            View tab = tab(activity, type);
            type(tab, "makan");
            // Toasts are reset first, so a toast from an earlier step cannot satisfy the check.
            ShadowToast.reset();
            click(tab, R.id.btOnline);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertEquals("Gagal koneksi ke server", ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, tab.findViewById(R.id.layout_box_translate_result).getVisibility());
        }
    }

    @Test
    public void anUnreachableOrFailingServiceShowsTheToast() throws Exception {
        // With the service stopped, nothing listens on the port and the request cannot connect.
        service.stop();
        assertEachTabFailsWithTheToast();

        // A server on the same loopback port answers every request under /m with 503 and no body,
        // so the request reaches a server but still fails.
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),
                Integer.getInteger("translate.port")), 0);
        failing.createContext("/m", exchange -> {
            exchange.sendResponseHeaders(503, -1);
            exchange.close();
        });
        failing.start();
        try {
            assertEachTabFailsWithTheToast();
        } finally {
            // stop(0) frees the port at once, even when an assertion failed.
            failing.stop(0);
        }
    }

    @Test
    public void speakUsesTheEngineOfflineAndPlaysTheSpeechAddressOnline() {
        // The Javanese tab's engine is the last one made.
        View jawa = tab(activity, TranslateFragment.class);
        type(jawa, "mangan");
        ConnectivityManager network = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo connected = network.getActiveNetworkInfo();
        // A null active network is the offline case, so the click must speak through the local
        // text-to-speech engine.
        shadowOf(network).setActiveNetworkInfo(null);
        click(jawa, R.id.ibSound);
        assertEquals("mangan", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());

        shadowOf(network).setActiveNetworkInfo(connected);
        List<MediaPlayer> players = new ArrayList<>();
        // Every player the app creates is recorded, and each data source gets media info with a
        // 1000 ms duration and no preparation delay, which the shadow needs before it can prepare
        // and play.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        View indonesia = tab(activity, IndonesiaFragment.class);
        type(indonesia, "saya makan");
        click(indonesia, R.id.ibSound);
        type(jawa, "aku mangan");
        click(jawa, R.id.ibSound);
        assertEquals(2, players.size());
        // The speech address comes from the KAMUSJAVA_SPEECH_URL environment variable. The query
        // carries the text with spaces as %20, then tl=id for the Indonesian tab or tl=jw for the
        // Javanese one.
        String speech = System.getenv("KAMUSJAVA_SPEECH_URL") + "?ie=UTF-8&total=1&idx=0&textlen=32&client=tw-ob&q=";
        assertEquals(DataSource.toDataSource(speech + "saya%20makan&tl=id"), shadowOf(players.get(0)).getDataSource());
        assertEquals(DataSource.toDataSource(speech + "aku%20mangan&tl=jw"), shadowOf(players.get(1)).getDataSource());
        assertTrue(players.get(0).isPlaying());
    }

    @Test
    public void aMissingTranslationShowsTheNoDataLayout() {
        TranslateFragment fragment = Screens.fragment(activity, TranslateFragment.class);
        // Calling showTranslation with null directly covers the missing-translation case without
        // going through the service.
        fragment.showTranslation(null);
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.layout_nodata).getVisibility());
        assertEquals(View.GONE, fragment.getView().findViewById(R.id.layout_box_translate_result).getVisibility());
    }
}
