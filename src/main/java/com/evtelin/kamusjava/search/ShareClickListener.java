/*
 * Shares the current text of the given TextView, with the app name as subject, through a chooser
 * started from TranslateFragment.
 */
package com.evtelin.kamusjava.search;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evtelin.javanesedictionary.R;

/**
 * Sends the translation shown when clicked to a share chooser, as DetailActivity's share does.
 */
class ShareClickListener implements View.OnClickListener {
    final TranslateFragment fragment;
    final TextView textView;

    ShareClickListener(TranslateFragment fragment, TextView textView) {
        this.fragment = fragment;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, fragment.getString(R.string.app_name));
        // Read on each click rather than stored, so the latest translation shown is what gets
        // sent.
        sendIntent.putExtra(Intent.EXTRA_TEXT, textView.getText().toString());
        // startActivity on the fragment needs it attached to an activity when the click arrives.
        fragment.startActivity(Intent.createChooser(sendIntent, "Share via"));
    }
}
