/*
 * Builds a plain-text ACTION_SEND intent holding the app name and, on the next line, the store
 * page address, and shows it in a chooser started from the activity.
 */
package com.evtelin.kamusjava.Feature.main;

import android.content.DialogInterface;
import android.content.Intent;

import com.evtelin.javanesedictionary.R;

/**
 * The About dialog's "Bagikan": shares the app's name and its store page, the one "rate" opens.
 */
class AboutShareClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    AboutShareClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // The button index i is not used; the text is the app name, a newline, then the address.
        sendIntent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name) + "\n"
                + "https://play.google.com/store/apps/details?id=com.example.javanesedictionary&hl=id");
        // The chooser makes the system ask every time instead of using a default sharing app.
        activity.startActivity(Intent.createChooser(sendIntent, "Share via"));
    }
}
