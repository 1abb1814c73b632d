package com.evtelin.kamusjava.Feature.main;

import a.j.a.A;
import a.j.a.g;
import a.j.a.n;

import com.evtelin.kamusjava.indonesia.IndonesiaFragment;
import com.evtelin.kamusjava.search.TranslateFragment;

/**
 * The page count and the titles both come from tabTitles, so the two stay in step.
 */
public class MainPagerAdapter extends A {

    public static String tabTitles[] = new String[]{"INDONESIA - JAWA","JAWA - INDONESIA"};

    public MainPagerAdapter(n p0) {
        super(p0);
    }

    @Override
    public int a() {
        return tabTitles.length;
    }

    @Override
    public CharSequence a(int position) {
        // An index outside tabTitles throws ArrayIndexOutOfBoundsException.
        return tabTitles[position];
    }

    @Override
    public g c(int position) {
        // Position 0 gives IndonesiaFragment; every other position gives TranslateFragment.
        if (position == 0)
            return IndonesiaFragment.newInstance();
        return TranslateFragment.newInstance();
    }
}
