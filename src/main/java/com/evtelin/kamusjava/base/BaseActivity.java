package com.evtelin.kamusjava.base;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.evtelin.javanesedictionary.R;

/**
 * Each screen's layout holds a toolbar with the id toolbar, which becomes the action bar.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Set by the first back press on the main screen; ResetFlagRunnable clears it two seconds
     * later.
     */
    boolean flag = false;

    public void setupToolbar(String title) {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(title);
    }

    /**
     * Puts the toolbar in place first where the screen has not called setupToolbar.
     */
    public void setToolbarTitle(String title) {
        if (getSupportActionBar() == null) {
            setupToolbar(title);
        } else {
            getSupportActionBar().setTitle(title);
        }
    }

    public void showBackButton(boolean show) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(show);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * TranslationCallback.showMessage for the screens that implement it.
     */
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The first press only warns; a second one within two seconds leaves the app.
     */
    public void handleBackPress() {
        if (flag) {
            finish();
            return;
        }
        flag = true;
        Toast.makeText(this, "Tekan sekali lagi untuk keluar", Toast.LENGTH_SHORT).show();
        new Handler(Looper.getMainLooper()).postDelayed(new ResetFlagRunnable(this), 2000);
    }
}
