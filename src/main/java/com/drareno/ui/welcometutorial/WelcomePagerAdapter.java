/*
 * Supplies the welcome tutorial's pager with WelcomeFragment.NUM_ELEMENTS pages, building each
 * page's fragment from the stored context and its position.
 */
package com.drareno.ui.welcometutorial;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * The welcome tutorial's pages, one WelcomeFragment per position.
 */
public class WelcomePagerAdapter extends FragmentPagerAdapter {
    private final Context mContext;

    public WelcomePagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        mContext = context;
    }

    /**
     * FragmentPagerAdapter calls this only for a position whose fragment the manager does not
     * already hold.
     */
    @Override
    public Fragment getItem(int position) {
        return WelcomeFragment.createInstance(mContext, position);
    }

    @Override
    public int getCount() {
        return WelcomeFragment.NUM_ELEMENTS;
    }
}
