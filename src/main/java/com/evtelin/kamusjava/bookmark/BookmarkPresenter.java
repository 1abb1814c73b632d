/*
 * Loads one language's bookmarks from the application's DAO session on a background thread and
 * passes the list to the view. initContext must run before loadBookmarks, because the query uses
 * the session it fetches. bindView asks the view to set up its widgets first and then its
 * listeners.
 */
package com.evtelin.kamusjava.bookmark;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;

import com.evtelin.kamusjava.Dao.BookmarkDao;
import com.evtelin.kamusjava.Dao.DaoSession;
import com.evtelin.kamusjava.MainApplication;
import com.evtelin.kamusjava.base.BasePresenter;
import com.evtelin.kamusjava.model.FavoriteWord;

import java.util.List;

public class BookmarkPresenter implements BasePresenter {
    private BookmarkView view;
    private Context context;
    private DaoSession daoSession;

    public BookmarkPresenter(BookmarkView view) {
        this.view = view;
    }

    public void initContext(Context context) {
        this.context = context;
        daoSession = ((MainApplication) context.getApplicationContext()).getDaoSession();
    }

    public void bindView(View view) {
        this.view.initViews(view);
        this.view.setListeners();
    }

    public void loadBookmarks(String lang) {
        // The language goes to the task's constructor and execute gets no params, so
        // doInBackground ignores its varargs.
        new BookmarkLoadTask(lang).execute();
    }

    private class BookmarkLoadTask extends AsyncTask<String, Void, List<FavoriteWord>> {

        private String lang;

        public BookmarkLoadTask(String lang) {
            this.lang = lang;
        }

        @Override
        protected List<FavoriteWord> doInBackground(String... params) {
            // Keeps only rows whose lang matches and sorts by id in descending order, so a
            // bookmark with id 7 is listed before one with id 3.
            return daoSession.getBookmarkDao()
                    .queryBuilder()
                    .where(BookmarkDao.Properties.lang.eq(lang))
                    .orderDesc(BookmarkDao.Properties.id)
                    .list();
        }

        @Override
        protected void onPostExecute(List<FavoriteWord> favoriteWords) {
            // AsyncTask runs onPostExecute on the main thread, so the view can update its list
            // here.
            view.showBookmarks(favoriteWords);
        }
    }
}
