/*
 * Opens the detail screen for a tapped bookmark row, passing the fragment's language with the
 * bookmark's id, word and phrase. It reads the fragment's adapter and lang fields directly, so
 * both must be set.
 */
package com.evtelin.kamusjava.bookmark;

import android.view.View;

import com.evtelin.kamusjava.Feature.detail.DetailActivity;
import com.evtelin.kamusjava.base.BaseAdapter;
import com.evtelin.kamusjava.model.FavoriteWord;

class BookmarkItemClickListener implements BaseAdapter.OnItemClickListener {
    final BookmarkFragment fragment;

    BookmarkItemClickListener(BookmarkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        FavoriteWord word = fragment.adapter.getItem(position);
        DetailActivity.start(fragment.getContext(),
                fragment.lang,
                word.getId(),
                word.getWord(),
                word.getPhrase());
    }
}
