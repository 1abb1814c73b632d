/*
 * Empties the search box, which also fires its text watcher, and hides the translation result
 * panel when the clear button is tapped.
 */
package com.evtelin.kamusjava.indonesia;

import android.view.View;

class ClearButtonClickListener implements View.OnClickListener {
    final IndonesiaFragment fragment;

    ClearButtonClickListener(IndonesiaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.searchBox.setText("");
        fragment.resultLayout.setVisibility(View.GONE);
    }
}
