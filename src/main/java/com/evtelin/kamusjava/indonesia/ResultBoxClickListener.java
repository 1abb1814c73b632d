/*
 * Opens the detail screen for the word shown in the result panel, passing "ind-arab" with its id,
 * word and translation. The word is fixed when showTranslation attaches this listener.
 */
package com.evtelin.kamusjava.indonesia;

import android.view.View;

import com.evtelin.kamusjava.Feature.detail.DetailActivity;
import com.evtelin.kamusjava.model.Word;

class ResultBoxClickListener implements View.OnClickListener {
    final IndonesiaFragment fragment;
    final Word entry;

    ResultBoxClickListener(IndonesiaFragment fragment, Word entry) {
        this.fragment = fragment;
        this.entry = entry;
    }

    @Override
    public void onClick(View v) {
        DetailActivity.start(fragment.getContext(),
                "ind-arab",
                entry.getId(),
                entry.getWord(),
                entry.getTranslation());
    }
}
