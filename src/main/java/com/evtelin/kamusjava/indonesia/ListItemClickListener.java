/*
 * Opens the detail screen for a tapped search match. It reads the Word at that position from the
 * fragment's adapter and passes the fixed "ind-arab" key with the word's id, word and translation.
 */
package com.evtelin.kamusjava.indonesia;

import android.view.View;

import com.evtelin.kamusjava.Feature.detail.DetailActivity;
import com.evtelin.kamusjava.base.BaseAdapter;
import com.evtelin.kamusjava.model.Word;

class ListItemClickListener implements BaseAdapter.OnItemClickListener {
    final IndonesiaFragment fragment;

    ListItemClickListener(IndonesiaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        Word word = fragment.adapter.getItem(position);
        DetailActivity.start(fragment.getContext(), "ind-arab", word.getId(), word.getWord(), word.getTranslation());
    }
}
