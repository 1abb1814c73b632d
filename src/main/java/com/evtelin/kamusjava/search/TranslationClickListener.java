/*
 * Opens the detail screen when the translation text is tapped, passing the result's id, word and
 * translation. It does the same as tapping the box.
 */
package com.evtelin.kamusjava.search;

import android.view.View;

import com.evtelin.kamusjava.Feature.detail.DetailActivity;
import com.evtelin.kamusjava.model.Word;

class TranslationClickListener implements View.OnClickListener {
    final TranslateFragment fragment;
    final Word result;

    TranslationClickListener(TranslateFragment fragment, Word result) {
        this.fragment = fragment;
        this.result = result;
    }

    @Override
    public void onClick(View v) {
        DetailActivity.start(fragment.getActivity(), "arab-ind",
                result.getId(), result.getWord(), result.getTranslation());
    }
}
