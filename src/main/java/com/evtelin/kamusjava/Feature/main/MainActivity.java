/*
 * Hosts the main dictionary screen: tabs from MainPagerAdapter, a banner ad and an options menu.
 * When launched with the isKilled extra, onCreate exits the process at once. Otherwise it resets
 * MainApplication.counter, publishes itself in the static instance, loads the ad and starts
 * DatabaseSetupPresenter, which calls back setupTabs and prepareViews before the database copy.
 * The menu starts the floating quick-translate service after an overlay-permission check, or opens
 * the bookmark screen, store pages or an about dialog.
 */
package com.evtelin.kamusjava.Feature.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.evtelin.javanesedictionary.R;
import com.evtelin.kamusjava.Feature.bookmark.main.MainBookmarkActivity;
import com.evtelin.kamusjava.Feature.floating.FloatingServices;
import com.evtelin.kamusjava.MainApplication;
import com.evtelin.kamusjava.base.BaseActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

public class MainActivity extends BaseActivity implements MainView {

    /**
     * Holds the most recently created instance; it is set on every onCreate and cleared when that
     * instance is destroyed.
     */
    public static MainActivity instance;
    private DatabaseSetupPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setupToolbar(getString(R.string.app_name));

        // The extra defaults to false; when true, finish() and System.exit(0) end the process, so
        // nothing below runs for that intent.
        boolean isKilled = getIntent().getBooleanExtra("isKilled",false);
        if(isKilled){
            finish();
            System.exit(0);
        }

        // Resets the shared MainApplication counter each time this activity is created.
        MainApplication.counter = 0;
        instance = this;

        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // setContentView already ran, so the views that setupTabs looks up exist when the
        // presenter calls it.
        presenter = new DatabaseSetupPresenter(this);
        presenter.start(this);

    }

    @Override
    protected void onDestroy() {
        // Cleared only when the static still points here, so a newer instance created before this
        // one is destroyed keeps its reference.
        if (instance == this) instance = null;
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back presses go to handleBackPress() instead of the default super behaviour.
        handleBackPress();
    }

    /**
     * No-op, though DatabaseSetupPresenter still calls it during start.
     */
    @Override
    public void prepareViews() {

    }

    @Override
    public void setupTabs() {
        // The delete button in the shared layout is hidden on this screen.
        findViewById(R.id.ibDelete).setVisibility(View.GONE);
        ViewPager viewPager = findViewById(R.id.vPager);
        TabLayout tabLayout = findViewById(R.id.tlHome);
        // Linked before the adapter is set; TabLayout builds its tabs once the adapter arrives, so
        // getTabAt(i) in the loop below finds existing tabs.
        tabLayout.setupWithViewPager(viewPager);
        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // With a limit equal to the tab count (2), every page stays alive instead of being
        // recreated when swiped away.
        viewPager.setOffscreenPageLimit(MainPagerAdapter.tabTitles.length);
        // Each tab gets its own inflated view; its text comes from adapter.getPageTitle(i), which returns
        // tabTitles[i].
        for (int i = 0; i < MainPagerAdapter.tabTitles.length; i++) {
            View customView = LayoutInflater.from(this).inflate(R.layout.item_tab_main, null);
            TextView textView = customView.findViewById(R.id.tvTitle);
            textView.setText(adapter.getPageTitle(i).toString());
            tabLayout.getTabAt(i).setCustomView(customView);
        }


        viewPager.setCurrentItem(0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()){
            case R.id.quicktranslate :
                // Below API 23 (M) no runtime overlay check is made; from M onward
                // Settings.canDrawOverlays decides.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    intent = new Intent(MainActivity.this, FloatingServices.class);
                } else if (Settings.canDrawOverlays(this)) {
                    intent = new Intent(MainActivity.this, FloatingServices.class);
                } else {
                    // Opens the overlay settings and returns without starting the service, so the
                    // user must pick the item again after granting.
                    requestOverlayPermission();
                    Toast.makeText(this, "You need System Alert Window Permission to do this", Toast.LENGTH_SHORT).show();
                    return true;
                }
                startService(intent);
                // The main screen closes once the floating service is started.
                finish();
                return true;
            case R.id.bookmark :
                MainBookmarkActivity.start(this);
                return true;

            case R.id.rate :
                // Both store entries open their pages through an ACTION_VIEW intent.
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.example.javanesedictionary&hl=id")));
                return true;

            case R.id.moreApp :
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper&hl=id")));
                return true;

            case R.id.about :
                // About dialog: OK only closes it, and the negative "Bagikan" button is handled by
                // AboutShareClickListener.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.app_name));
                builder.setMessage("Version Name : 1.0.1\nVersion Code : 2");
                builder.setCancelable(true);
                builder.setPositiveButton("OK", new AboutOkClickListener(this));
                builder.setNegativeButton("Bagikan", new AboutShareClickListener(this));
                builder.create().show();
                return true;
        }
        // Items not matched above fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    private void requestOverlayPermission() {
        Intent i = new Intent( Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + getPackageName()));
        // Launches the overlay-permission settings page for this package with request code 2084.
        startActivityForResult(i, 2084);
    }
}
