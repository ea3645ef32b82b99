/*
 * Base for pager pages: onCreate attaches the subclass's adapter to the subclass's ViewPager right
 * after the framework's own setup, so both must be ready by that point.
 */
package com.mivorio.dev287814.app303789;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.actionbarsherlock.app.SherlockFragmentActivity;

/**
 * Pages through content with a ViewPager; a subclass sets a content view holding the pager before
 * calling onCreate.
 */
public abstract class RSSContentActivity extends SherlockFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getViewPager().setAdapter(getPageAdapter());
    }

    protected abstract ContentAdapter getPageAdapter();

    protected abstract ViewPager getViewPager();

    protected abstract int getPagerId();
}
