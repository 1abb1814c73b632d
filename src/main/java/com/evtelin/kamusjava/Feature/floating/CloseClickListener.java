package com.evtelin.kamusjava.Feature.floating;

import android.content.Intent;
import android.view.View;

import com.evtelin.kamusjava.Feature.main.MainActivity;

/**
 * Stops the service, which removes its window, and ends the app through MainActivity's
 * isKilled extra.
 */
class CloseClickListener implements View.OnClickListener {
    final FloatingServices service;

    CloseClickListener(FloatingServices service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        service.stopSelf();
        Intent intent = new Intent(service, MainActivity.class);
        intent.putExtra("isKilled", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        service.startActivity(intent);
    }
}
