/*
 * Opens the detail screen when the translation text itself is tapped, passing "ind-arab" with the
 * id, word and translation of the entry captured when showTranslation attached it.
 */
package com.evtelin.kamusjava.indonesia;

import android.view.View;

import com.evtelin.kamusjava.Feature.detail.DetailActivity;
import com.evtelin.kamusjava.model.Word;

class TranslationClickListener implements View.OnClickListener {
    final IndonesiaFragment fragment;
    final Word entry;

    TranslationClickListener(IndonesiaFragment fragment, Word entry) {
        this.fragment = fragment;
        this.entry = entry;
    }

    @Override
    public void onClick(View v) {
        DetailActivity.start(fragment.getContext(), "ind-arab", entry.getId(), entry.getWord(), entry.getTranslation());
    }
}
