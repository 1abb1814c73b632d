/*
 * Copies the text of the given TextView through the presenter's copyToClipboard. The text is read
 * at click time, so it matches whatever the view shows then.
 */
package com.evtelin.kamusjava.indonesia;

import android.view.View;
import android.widget.TextView;

class CopyClickListener implements View.OnClickListener {
    final IndonesiaFragment fragment;
    final TextView textView;

    CopyClickListener(IndonesiaFragment fragment, TextView textView) {
        this.fragment = fragment;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        String text = textView.getText().toString();
        fragment.presenter.copyToClipboard(text);
    }
}
