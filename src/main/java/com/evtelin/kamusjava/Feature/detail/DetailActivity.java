/*
 * Shows one dictionary entry and its translation, with buttons to speak, copy, share and bookmark
 * it. onCreate loads ads and reads lang, word and translation from the intent. It then builds a
 * DetailPresenter whose attach calls setupTabs, so setupTabs fills the views only after those
 * fields are set. Clicks go through onClick to the presenter. Back presses share a static counter
 * in MainApplication that decides when an interstitial ad is shown before the screen closes.
 */
package com.evtelin.kamusjava.Feature.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.evtelin.javanesedictionary.R;
import com.evtelin.kamusjava.MainApplication;
import com.evtelin.kamusjava.base.BaseActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Date;

public class DetailActivity extends BaseActivity implements DetailView {

    private DetailPresenter presenter;

    private String lang, word, translation;

    private ImageButton bookmarkButton;
    private TextView noteView, wordView, translationView;

    TextToSpeech tts;

    private InterstitialAd interstitialAd;

    /**
     * Packs the entry into extras that onCreate reads back under the same keys.
     */
    public static void start(Context context, String lang, long id, String word, String translation){
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra("lang", lang);
        intent.putExtra("id", id);
        intent.putExtra("word", word);
        intent.putExtra("translation", translation);
        context.startActivity(intent);
    }

    @Override
    public void showBookmarked() {
        bookmarkButton.setImageResource(R.drawable.ic_star_selected);
    }

    @Override
    public void showNotBookmarked() {
        bookmarkButton.setImageResource(R.drawable.ic_star);
    }

    @Override
    public void prepareViews() {

    }

    @Override
    public void setupTabs() {
        findViewById(R.id.ivIcon).setVisibility(View.GONE);

        // The engine initialises asynchronously, and TtsInitListener sets its locale once it
        // reports a status.
        tts = new TextToSpeech(this, new TtsInitListener(this));

        bookmarkButton = findViewById(R.id.ibBookmark);
        noteView = findViewById(R.id.tvResultNote);
        // Both known direction keys label the note TERJEMAHAN; any other lang shows HASIL.
        if(lang.equalsIgnoreCase("arab-ind") || lang.equalsIgnoreCase("ind-arab")){
            noteView.setText("TERJEMAHAN");
        } else {
            noteView.setText("HASIL");
        }
        wordView = findViewById(R.id.tvWord);
        wordView.setText(word);
        translationView = findViewById(R.id.tvTranslation);
        translationView.setText(translation);

        // A bookmark is matched by the trimmed word only, so the star is filled if any saved entry
        // has this word, whatever its lang.
        if(presenter.findBookmarkId(word) == -1){
            bookmarkButton.setImageResource(R.drawable.ic_star);
        } else {
            bookmarkButton.setImageResource(R.drawable.ic_star_selected);
        }
    }

    @Override
    public void onBackPressed() {
        // A counter of 0 means an interstitial is due, and showAdThenFinish moves it to 1 only
        // when an ad is actually shown. Otherwise each back press adds one and wraps to 0 at 17.
        // For example, starting from 1, sixteen plain back presses reach 17 and reset it, and the
        // next press tries the ad again.
        if(MainApplication.counter == 0) {
            showAdThenFinish();
        }
        else {
            MainApplication.counter++;
            if(MainApplication.counter >= 17) {
                MainApplication.counter = 0;
            }
            super.onBackPressed();
        }
    }

    @SuppressWarnings("all")
    public void onClick(View view) {
        if(view.getId() == R.id.ibSound) {
            // An "arab-ind" entry speaks the translation as Indonesian ("id"), and every other
            // lang speaks it as Javanese ("jw"). The spoken text is always the translation, never
            // the word.
            if(lang.equalsIgnoreCase("arab-ind"))
                presenter.speak(this.tts, "id", translationView.getText().toString());
            else
                presenter.speak(this.tts, "jw", translationView.getText().toString());
        }

        else if(view.getId() == R.id.ibCopy) {
            // Copy and share build the same "word : translation" string from the displayed views,
            // not from the intent extras.
            String text = wordView.getText().toString() + " : " + translationView.getText().toString();
            presenter.copyToClipboard(text);
        }

        else if(view.getId() == R.id.ibShare) {
            String text = wordView.getText().toString() + " : " + translationView.getText().toString();

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            sendIntent.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(sendIntent, "Share via"));
        }

        else if(view.getId() == R.id.ibBookmark){
            // Passes the intent's values, not the view text, with the current time as the bookmark
            // date.
            presenter.toggleBookmark(this.lang, this.word, this.translation, new Date());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_detail);

        setToolbarTitle("");
        showBackButton(true);

        ((AdView)findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());

        // The interstitial is requested up front so it can be loaded by the time back is pressed;
        // its listener finishes this activity when the ad closes.
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial));
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new InterstitialCloseListener(this));

        // These are read before the presenter is attached, because attach triggers setupTabs,
        // which uses lang and word.
        lang = getIntent().getStringExtra("lang");
        word = getIntent().getStringExtra("word");
        translation = getIntent().getStringExtra("translation");

        presenter = new DetailPresenter(this);
        presenter.attach(this);
    }

    @Override
    protected void onDestroy() {
        // Shuts down the TextToSpeech engine created in setupTabs.
        tts.shutdown();
        super.onDestroy();
    }

    public void showAdThenFinish() {
        // With no loaded ad the screen simply closes and the counter stays 0, so the next back
        // press tries again. When an ad is shown, InterstitialCloseListener.onAdClosed finishes
        // the activity.
        if (interstitialAd.isLoaded() && interstitialAd != null) {
            MainApplication.counter++;
            interstitialAd.show();
        } else {
            finish();
        }
    }

}
