/*
 * Listener for the about dialog's OK button; onClick does nothing, so the dialog just closes.
 */
package com.evtelin.kamusjava.Feature.main;

import android.content.DialogInterface;

class AboutOkClickListener implements DialogInterface.OnClickListener {
    final MainActivity activity;

    public void onClick(DialogInterface dialogInterface, int i) {

    }

    AboutOkClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
