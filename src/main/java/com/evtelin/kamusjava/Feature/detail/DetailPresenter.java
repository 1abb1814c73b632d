/*
 * Backs the detail screen: it looks up and toggles bookmarks in the greenDAO session from
 * MainApplication, speaks text, and copies text to the clipboard. attach must run first, because
 * it stores the context and the DaoSession that the other methods use. The session is set before
 * the view's setupTabs runs, since setupTabs calls findBookmarkId.
 */
package com.evtelin.kamusjava.Feature.detail;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import com.evtelin.kamusjava.Dao.BookmarkDao;
import com.evtelin.kamusjava.Dao.DaoSession;
import com.evtelin.kamusjava.Helper.ConnectivityHelper;
import com.evtelin.kamusjava.Helper.SecretKeyHelper;
import com.evtelin.kamusjava.MainApplication;
import com.evtelin.kamusjava.base.LifecycleAware;
import com.evtelin.kamusjava.model.FavoriteWord;

import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class DetailPresenter implements LifecycleAware {

    private Context context;
    private DaoSession daoSession;

    private DetailView view;

    public DetailPresenter(DetailView view) {
        this.view = view;
    }

    /**
     * Compares the trimmed phrase with the word column and returns the first match's id, or -1
     * when nothing matches; callers treat -1 as not bookmarked.
     */
    public long findBookmarkId(String phrase){
        List<FavoriteWord> bookmarks = daoSession.getBookmarkDao().queryBuilder().where(BookmarkDao.Properties.word.eq(phrase.trim())).build().list();
        if(bookmarks.size() > 0){
            return bookmarks.get(0).getId();
        } else {
            return -1;
        }
    }

    public void attach(Context context) {
        this.context = context;
        daoSession = ((MainApplication) context.getApplicationContext()).getDaoSession();
        view.setupTabs();
        view.prepareViews();
    }

    @SuppressWarnings("deprecation")
    public void speak(TextToSpeech textToSpeech, String lang, String toSpeak){
        // With no connection the on-device engine speaks in whatever locale it was set to at init,
        // and the lang argument is not used.
        if(!ConnectivityHelper.isConnected(context)){
            // offline: fall back to the on-device engine
            textToSpeech.speak(toSpeak, TextToSpeech.QUEUE_FLUSH, null);
        } else {
            // The text is URI-encoded into q, and tl carries the language code, for example "jw".
            String url = SecretKeyHelper.getTranslateUrlSecondary() + "?ie=UTF-8&total=1&idx=0&textlen=32&client=tw-ob&q=" + Uri.encode(toSpeak) + "&tl=" + lang;

            MediaPlayer mediaPlayer = new MediaPlayer();
            mediaPlayer.reset();
            try {
                mediaPlayer.setDataSource(url);
                // Playback starts asynchronously: PreparedListener starts the player once it is
                // ready and CompletionListener releases it afterwards. If setting the source
                // throws, the player is released here instead.
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(new PreparedListener(this));
                mediaPlayer.setOnCompletionListener(new CompletionListener(this));
            } catch (Exception e) {
                e.printStackTrace();
                mediaPlayer.release();
            }
        }
    }

    public void toggleBookmark(String lang, String word, String translation, Date timestamp){
        // Toggles by word: an existing match is deleted by its key, otherwise a new row is
        // inserted, and then the view's star is updated to match.
        long bookmarkId = findBookmarkId(word);
        if(bookmarkId == -1){
            AbstractDao<FavoriteWord, Long> dao = daoSession.getBookmarkDao();
            FavoriteWord bookmark = new FavoriteWord();
            // The stored fields do not line up with the argument names: lang goes into
            // translation, and the translation text goes into phrase.
            bookmark.setTranslation(lang);
            bookmark.setWord(word);
            bookmark.setPhrase(translation);
            bookmark.setDate(timestamp);
            dao.insert(bookmark);
            view.showBookmarked();
        } else {
            daoSession.getBookmarkDao().deleteByKey(bookmarkId);
            view.showNotBookmarked();
        }
    }

    @SuppressWarnings("deprecation")
    public void copyToClipboard(String text) {
        // Below API 11 only the older text.ClipboardManager exists; newer devices get a plain-text
        // ClipData labelled "Copied Text".
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(text);
        } else {
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            android.content.ClipData clip = android.content.ClipData.newPlainText("Copied Text", text);
            clipboard.setPrimaryClip(clip);
        }
        Toast.makeText(context, "Text Copied", Toast.LENGTH_SHORT).show();
    }

}
