/*
 * Supplies the main ViewPager's pages: the count and titles come from tabTitles, and position 0
 * yields IndonesiaFragment while any other position yields TranslateFragment. MainActivity also
 * reads tabTitles for its offscreen limit and custom tab views, so the tab count and the page
 * count always agree.
 */
package com.evtelin.kamusjava.Feature.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evtelin.kamusjava.indonesia.IndonesiaFragment;
import com.evtelin.kamusjava.search.TranslateFragment;

public class MainPagerAdapter extends FragmentPagerAdapter {

    public static String tabTitles[] = new String[]{"INDONESIA - JAWA","JAWA - INDONESIA"};

    public MainPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0)
            return IndonesiaFragment.newInstance();
        return TranslateFragment.newInstance();
    }
}
