/*
 * Shows the bookmark screen. onCreate sets the layout, the toolbar and the banner ad, then creates
 * a BookmarkPresenter whose attach calls back into setupTabs. setupTabs hides two toolbar icons,
 * links the TabLayout to a ViewPager backed by BookmarkPagerAdapter, and replaces each tab's label
 * with an inflated custom view.
 */
package com.evtelin.kamusjava.Feature.bookmark.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.evtelin.javanesedictionary.R;
import com.evtelin.kamusjava.Feature.main.MainPagerAdapter;
import com.evtelin.kamusjava.base.BaseActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

public class MainBookmarkActivity extends BaseActivity implements BookmarkView {

    private BookmarkPresenter presenter;

    /**
     * Launches this screen from any context without extras.
     */
    public static void start(Context context){
        context.startActivity(new Intent(context, MainBookmarkActivity.class));
    }

    @Override
    public void prepareViews() {

    }

    @Override
    public void setupTabs() {
        findViewById(R.id.ivIcon).setVisibility(View.GONE);
        findViewById(R.id.ibDelete).setVisibility(View.GONE);

        ViewPager vPager = findViewById(R.id.vPager);
        TabLayout tabLayout = findViewById(R.id.tlHome);
        // Linking before the adapter is set still works, because the TabLayout listens for the
        // pager's adapter change and rebuilds its tabs from the new adapter's titles.
        tabLayout.setupWithViewPager(vPager);
        BookmarkPagerAdapter pagerAdapter = new BookmarkPagerAdapter(getSupportFragmentManager());
        vPager.setAdapter(pagerAdapter);
        // The number of pages kept alive off screen comes from MainPagerAdapter.tabTitles, not
        // from BookmarkPagerAdapter.titles.
        vPager.setOffscreenPageLimit(MainPagerAdapter.tabTitles.length);

        // Iterate over all tabs and set the custom view
        for (int i = 0; i < MainPagerAdapter.tabTitles.length; i++) {
            // Each tab's default label is replaced by an item_tab_history view whose tvTitle shows
            // the adapter's title for the same index.
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            View tabView = LayoutInflater.from(this).inflate(R.layout.item_tab_history, null);
            TextView tv = tabView.findViewById(R.id.tvTitle);
            tv.setText(pagerAdapter.getPageTitle(i).toString());
            tab.setCustomView(tabView);
        }
        vPager.setCurrentItem(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bookmark);

        setToolbarTitle("Bookmark");
        showBackButton(true);

        ((AdView)findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());

        // The presenter is created after setContentView because attach immediately calls
        // setupTabs, which looks up views inside activity_bookmark.
        presenter = new BookmarkPresenter(this);
        presenter.attach(this);
    }

}
