/*
 * Translates a word online by scraping a result page, searches the local dictionary by word
 * prefix, speaks a result and copies text to the clipboard, reporting to a TranslateView.
 * translate and search each start an AsyncTask. Its network or database work runs off the UI
 * thread, and its result goes back to the view on the UI thread. init must run before speak,
 * search and copyToClipboard, because it supplies the context and database session they read.
 * start wires the view by finding its widgets before attaching listeners.
 */
package com.evtelin.kamusjava.indonesia;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.Toast;

import com.evtelin.kamusjava.Dao.DaoSession;
import com.evtelin.kamusjava.Dao.IndonesiaDao;
import com.evtelin.kamusjava.Helper.ConnectivityHelper;
import com.evtelin.kamusjava.Helper.SecretKeyHelper;
import com.evtelin.kamusjava.MainApplication;
import com.evtelin.kamusjava.base.BasePresenter;
import com.evtelin.kamusjava.model.Word;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import org.greenrobot.greendao.query.WhereCondition;

public class TranslatePresenter implements BasePresenter {

    /**
     * Null until init; SearchTask reads it on a background thread, so init has to run before
     * search.
     */
    private DaoSession daoSession;
    private TranslateView view;
    /**
     * Source for the connectivity check, the clipboard service and the toast; null until init.
     */
    private Context context;

    public TranslatePresenter(TranslateView view) {
        this.view = view;
    }


    /**
     * mode is passed through as TranslateTask.mode: 0 is Javanese to Indonesian, any
     * other value the reverse. Every call starts a new task.
     */
    public void translate(int mode, String word) {
        new TranslateTask(mode, word).execute();
    }

    public void init(Context context) {
        this.context = context;
        // The cast needs the application object to be a MainApplication; any other type throws
        // ClassCastException.
        MainApplication app = (MainApplication) context.getApplicationContext();
        daoSession = app.getDaoSession();
    }

    /**
     * lang is the target language code, as "jw" or "id" from the callers. The online player is
     * started by PresenterPreparedListener and released by PresenterCompletionListener. Each call
     * builds a new MediaPlayer.
     */
    public void speak(TextToSpeech tts, String lang, String result) {
        // Offline the device engine speaks; online the audio is streamed
        if (!ConnectivityHelper.isConnected(context)) {
            // QUEUE_FLUSH drops whatever the engine is still speaking or has queued, so the newest
            // request wins.
            tts.speak(result, TextToSpeech.QUEUE_FLUSH, null);
        } else {
            // Uri.encode percent-encodes the text, so a space in the result becomes %20 and cannot
            // break the query string.
            String ttsUrl = SecretKeyHelper.getTranslateUrlSecondary() + "?ie=UTF-8&total=1&idx=0&textlen=32&client=tw-ob&q=" + Uri.encode(result) + "&tl=" + lang;
            MediaPlayer player = new MediaPlayer();
            player.reset();
            try {
                player.setDataSource(ttsUrl);
                player.prepareAsync();
                player.setOnPreparedListener(new PresenterPreparedListener(this));
                player.setOnCompletionListener(new PresenterCompletionListener(this));
            } catch (Exception e) {
                e.printStackTrace();
                // On a failed setup the player is released here so its native resources are not
                // held.
                player.release();
            }
        }
    }


    private class TranslateTask extends AsyncTask<String, Void, String> {
        // 0 translates Javanese to Indonesian, any other value the reverse
        int mode = 0;
        String word;

        private TranslateTask(int mode, String word) {
            this.mode = mode;
            this.word = word;
        }

        @Override
        public String doInBackground(String... urls) {

            // Stays empty if the connection or read fails; onPostExecute then finds no result
            // marker and shows the error.
            String result = "";
            HttpURLConnection urlConnection = null;

            try {

                String url;
                if (mode == 0) {
                    url = SecretKeyHelper.getTranslateUrl() + "/m?sl=jw&tl=id&q=" + URLEncoder.encode(word, "UTF-8") + "&hl=id&ie=UTF-8";
                } else {
                    url = SecretKeyHelper.getTranslateUrl() + "/m?sl=id&tl=jw&q=" + URLEncoder.encode(word, "UTF-8") + "&hl=id&ie=UTF-8";
                }
                // URLEncoder has already written any space in word as "+", so this only changes
                // spaces coming from the base URL.
                String sURL = url.replace(" ", "+");

                URL u = new URL(sURL);
                urlConnection = (HttpURLConnection) u.openConnection();

                urlConnection.setRequestProperty("User-Agent", "Mozilla/5.0 (Macintosh; U; Intel Mac OS X 10_5_8; en-US) AppleWebKit/532.5 (KHTML, like Gecko) Chrome/4.0.249.0 Safari/532.5");
                int code = urlConnection.getResponseCode();
                // A status below 400 reads the body. 400 or above returns the code as text, for
                // example "404", which lacks the result marker and so ends as an error in
                // onPostExecute.
                if (code < HttpURLConnection.HTTP_BAD_REQUEST) {
                    BufferedReader s = new BufferedReader(
                            new InputStreamReader(new BufferedInputStream(urlConnection.getInputStream())));
                    String line;
                    // readLine strips line breaks, so the page is joined into one string with no
                    // separators.
                    while ((line = s.readLine()) != null) {
                        result += line;
                    }
                } else {
                    result = Integer.toString(code);
                }

            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {

                urlConnection.disconnect();
            }
            return result;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before doInBackground, so the loading state is up before the
            // request starts.
            view.showLoading();
        }

        @Override
        public void onPostExecute(String response) {
            // Hidden first so that loading ends on both the success and the error path.
            view.hideLoading();
            try {
                // Cut the translated text out of the result container of the page

                int posAwl = response.indexOf("class=\"result-container\">");

                // If the marker is absent, indexOf gives -1 and substring throws, which lands in
                // the catch below.
                String str = response.substring(posAwl);
                int posAkhir = str.indexOf("</div>");
                str = str.substring(0, posAkhir);

                // Example: from `<div class="result-container">rumah</div>` the substring starts
                // at the marker and is cut at `</div>`, leaving `class="result-container">rumah`,
                // and removing the marker leaves "rumah".
                str = str.replace("class=\"result-container\">", "");

                Word result = new Word();
                // Every online result carries the fixed id 1.
                result.setId(1L);
                result.setTranslation(str);
                result.setWord(word);
                view.showTranslation(result);

            } catch (Exception e) {
                e.printStackTrace();
                view.showError("Gagal koneksi ke server");
            }
        }
    }

    private class SearchTask extends AsyncTask<String, Void, List<Word>> {

        private String keyword;

        public SearchTask(String keyword) {
            this.keyword = keyword;
        }

        /**
         * The keyword goes into LIKE as is, so % or _ in it act as wildcards. The raw condition "1
         * GROUP BY translation" is spliced into the WHERE clause, where the always-true 1 lets the
         * GROUP BY follow. Rows come back ordered by id ascending.
         */
        @Override
        protected List<Word> doInBackground(String... strings) {
            // Words starting with the keyword, one row per translation
            return daoSession.getIndonesiaDao().queryBuilder()
                    .where(IndonesiaDao.Properties.word.like(keyword + "%"))
                    .where(new WhereCondition.StringCondition("1 GROUP BY translation"))
                    .orderAsc(IndonesiaDao.Properties.id).list();
        }

        @Override
        protected void onPostExecute(List<Word> words) {
            // Runs on the UI thread with the query's list.
            view.showResults(words);
        }
    }

    public void copyToClipboard(String result) {
        // Below API 11 only the older android.text ClipboardManager is available; from 11 on, a
        // labelled ClipData is set as the primary clip.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(result);
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData.newPlainText("Copied Text", result);
            clipboard.setPrimaryClip(clip);
        }
        // The confirmation toast shows after either branch.
        Toast.makeText(context, "Text Copied", Toast.LENGTH_SHORT).show();
    }

    public void start(View view) {
        // Widgets are found before listeners are attached, because setListeners uses what
        // initViews found.
        this.view.initViews(view);
        this.view.setListeners();

    }

    public void search(String keyword) {
        // Only the exact empty string is skipped: a keyword of spaces still queries, so callers
        // trim first. A null keyword throws.
        if (!keyword.equalsIgnoreCase("")) {
            new SearchTask(keyword).execute();
        }
    }
}
