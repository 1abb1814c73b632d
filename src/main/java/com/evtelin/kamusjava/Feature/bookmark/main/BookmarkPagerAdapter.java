/*
 * Supplies the bookmark screen's ViewPager with one page per entry in titles. The page count and
 * the tab labels both read that array. Each page is a BookmarkFragment built for one language
 * direction.
 */
package com.evtelin.kamusjava.Feature.bookmark.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evtelin.kamusjava.bookmark.BookmarkFragment;

public class BookmarkPagerAdapter extends FragmentPagerAdapter {

    public static String[] titles = {"INDONESIA - JAWA", "JAWA - INDONESIA"};

    public BookmarkPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 maps to "ind-arab" and any other position maps to "arab-ind", so a third
        // title would repeat the second direction.
        return BookmarkFragment.newInstance(position == 0 ? "ind-arab" : "arab-ind");
    }

}
