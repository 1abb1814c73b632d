/*
 * Opens the detail screen for a tapped list row, looking up the Word at that adapter position and
 * passing its id, word and translation.
 */
package com.evtelin.kamusjava.search;

import android.view.View;

import com.evtelin.kamusjava.Feature.detail.DetailActivity;
import com.evtelin.kamusjava.base.BaseAdapter;
import com.evtelin.kamusjava.model.Word;

class ItemClickListener implements BaseAdapter.OnItemClickListener {
    final TranslateFragment fragment;

    ItemClickListener(TranslateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        Word data = fragment.adapter.getItem(position);
        DetailActivity.start(fragment.getActivity(), "arab-ind", data.getId(), data.getWord(), data.getTranslation());
    }
}
