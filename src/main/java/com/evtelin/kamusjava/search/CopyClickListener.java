/*
 * Copies what the translation TextView shows at click time, not at bind time, through the
 * presenter's clipboard method.
 */
package com.evtelin.kamusjava.search;

import android.view.View;
import android.widget.TextView;

class CopyClickListener implements View.OnClickListener {
    final TranslateFragment fragment;
    final TextView textView;

    CopyClickListener(TranslateFragment fragment, TextView textView) {
        this.fragment = fragment;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        String translation = textView.getText()
                .toString();
        fragment.presenter.copyToClipboard(translation);
    }
}
