/*
 * SuggestTask finds dictionary words that start with the input, and TranslateTask fetches a web
 * page and cuts the translation out of it. Both tasks hand their results to the view on the main
 * thread. speak chooses between the device speech engine and streamed audio based on connectivity,
 * and copyToClipboard chooses the clipboard API by platform level. The view is fixed at
 * construction, while context and daoSession come from init.
 */
package com.evtelin.kamusjava.search;

import android.content.ClipData;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.speech.tts.TextToSpeech;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.Toast;

import com.evtelin.kamusjava.Dao.DaoSession;
import com.evtelin.kamusjava.Dao.JawaDao;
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

/**
 * Presenter for the search screen. It runs dictionary lookups and online translation off the main
 * thread and hands the results to the SearchView. init must run before speak, copyToClipboard or search,
 * because they use the context and daoSession set there.
 */
public class SearchPresenter implements BasePresenter {
    private SearchView view;
    /**
     * Stays null until init runs; SuggestTask dereferences it on a background thread.
     */
    private DaoSession daoSession;
    private Context context;

    public SearchPresenter(SearchView view) {
        this.view = view;
    }

    /**
     * Mode 0 asks for Javanese to Indonesian (sl=jw, tl=id), and any other value asks for the
     * reverse. Each call starts a new task.
     */
    public void translate(int mode, String word) {
        new TranslateTask(mode, word).execute();
    }

    public void init(Context context) {
        this.context = context;
        // The application object must be a MainApplication, or this cast throws
        // ClassCastException.
        MainApplication app = (MainApplication) context.getApplicationContext();
        daoSession = app.getDaoSession();
    }


    // text to speech: online voice when connected, local engine otherwise
    public void speak(TextToSpeech tts, String lang, String text) {
        if (!ConnectivityHelper.isConnected(context)) {
            // QUEUE_FLUSH drops anything still queued, so the new text replaces whatever was being
            // spoken.
            tts.speak(text, TextToSpeech.QUEUE_FLUSH, null); // Untuk nge speak
        } else {
            // The text is Uri-encoded so that spaces or "&" stay inside the q value; lang is
            // appended as given.
            String url = SecretKeyHelper.getTranslateUrlSecondary()+"?ie=UTF-8&total=1&idx=0&textlen=32&client=tw-ob&q=" + Uri.encode(text) + "&tl=" + lang;
            final MediaPlayer mediaPlayer = new MediaPlayer();
            mediaPlayer.reset();

            try {
                mediaPlayer.setDataSource(url);
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(new PreparedListener(this));
                mediaPlayer.setOnCompletionListener(new CompletionListener(this));
            } catch (Exception e) {
                e.printStackTrace();
                mediaPlayer.release();
            }
        }
    }

    /**
     * initViews runs before setListeners.
     */
    public void start(View v) {
        view.initViews(v);
        view.setListeners();
    }

    public void copyToClipboard(String output) {
        // Below API 11 only the older android.text.ClipboardManager exists; from API 11 on, the
        // android.content version with ClipData is used.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE); //fungsi clipboard
            clipboard.setText(output); //fungsi set teks
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // "Copied Text" is only the clip's label; the copied content is output.
            ClipData clip = ClipData.newPlainText("Copied Text", output);
            clipboard.setPrimaryClip(clip);
        }
        // The toast appears after either branch.
        Toast.makeText(context, "Text Copied", Toast.LENGTH_SHORT).show();
    }


    public void search(String word) {
        // An empty string starts no query, but whitespace-only input still does, and a null word
        // throws NullPointerException here.
        if (!word.equalsIgnoreCase("")) {
            new SuggestTask(word).execute();
        }
    }

    private class SuggestTask extends AsyncTask<String, Void, List<Word>> {
        /**
         * The word is taken in the constructor because execute() is called with no params, so
         * doInBackground ignores its varargs.
         */
        private String word;

        public SuggestTask(String word) {
            this.word = word;
        }

        @Override
        protected List<Word> doInBackground(String... params) {
            // like(word + "%") is a prefix match, so "ma" finds "mangan"; a "%" or "_" typed by
            // the user also acts as a wildcard. The raw condition "1 GROUP BY translation" is
            // appended to the WHERE clause, which gives "... AND 1 GROUP BY translation", so rows
            // sharing a translation collapse into one. The results are then sorted by id.
            return daoSession.getJawaDao().queryBuilder()
                    .where(JawaDao.Properties.word.like(word + "%"))
                    .where(new WhereCondition.StringCondition("1 GROUP BY translation"))
                    .orderAsc(JawaDao.Properties.id).list();
        }

        @Override
        protected void onPostExecute(List<Word> words) {
            // This runs on the main thread; the list can be empty when nothing matches.
            view.showResults(words);
        }
    }

    private class TranslateTask extends AsyncTask<String, Void, String> {

        String word;
        int mode = 0;

        private TranslateTask(int mode, String word) {
            this.mode = mode;
            this.word = word;

        }

        @Override
        public String doInBackground(String... params) {

            // Starts empty, so if an exception is caught the empty string is returned; it has no
            // result container, and onPostExecute then shows the error.
            String chunk = "";
            HttpURLConnection conn = null;
            try {
                String url = "";
                if (mode == 0)
                    url = SecretKeyHelper.getTranslateUrlPrimary()+"/m?sl=jw&tl=id&q=" + URLEncoder.encode(word, "UTF-8") + "&hl=id&ie=UTF-8";
                else
                    url = SecretKeyHelper.getTranslateUrlPrimary()+"/m?sl=id&tl=jw&q=" + URLEncoder.encode(word, "UTF-8") + "&hl=id&ie=UTF-8";
                // The word is URL-encoded: spaces become "+" so that multi-word input forms one
                // query value, and characters such as "&" or "#" stay inside it.
                conn = (HttpURLConnection) new URL(url.replace(" ", "+")).openConnection();
                conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Macintosh; U; Intel Mac OS X 10_5_8; en-US) AppleWebKit/532.5 (KHTML, like Gecko) Chrome/4.0.249.0 Safari/532.5");
                int rspCode = conn.getResponseCode();

                // Any code below 400 counts as success and its body is read; HttpURLConnection
                // follows redirects by default.
                if (rspCode < HttpURLConnection.HTTP_BAD_REQUEST) {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(new BufferedInputStream(conn.getInputStream())));
                    String line = null;
                    while ((line = reader.readLine()) != null) {
                        // readLine strips line terminators, so the page is joined into one string
                        // without newlines.
                        chunk += line;
                    }
                } else {
                    // on HTTP errors the response code is returned instead of the page
                    // For example "404". That text has no result container, so onPostExecute shows
                    // the error message.
                    chunk = Integer.toString(rspCode);
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                conn.disconnect();
            }
            return chunk;
        }

        @Override
        public void onPostExecute(String result) {
            // Loading is hidden before parsing so the spinner goes away on both success and error.
            view.hideLoading();
            try {
                // the translation is the text of the result container in the returned page
                result = result.substring(result.indexOf("class=\"result-container\">"));
                result = result.substring(0, result.indexOf("</div>"));
                result = result.replace("class=\"result-container\">", "");
                Word entry = new Word();
                // The id is the constant 1 because this entry comes from the network, not from the
                // table.
                entry.setId(1L);
                entry.setTranslation(result);
                // The entry keeps the user's original input as its word, next to the fetched
                // translation.
                entry.setWord(word);
                view.showTranslation(entry);
            } catch (Exception e) {
                e.printStackTrace();
                view.showError("Gagal koneksi ke server");
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // This runs on the main thread before doInBackground starts.
            view.showLoading();
        }
    }





}
