/*
 * Page adapter whose page count and page content both follow a Cursor that it never closes.
 * Subclasses build each fragment from the cursor's current row.
 */
package com.mivorio.dev287814.app303789;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

/**
 * Makes one page for each row of a Cursor.
 */
public abstract class ContentAdapter extends FragmentStatePagerAdapter {

    private final Cursor cursor;

    public ContentAdapter(Context context, FragmentManager fm, Cursor cursor) {
        super(fm);
        this.cursor = cursor;
    }

    @Override
    public int getCount() {
        return cursor.getCount();
    }

    @Override
    public Fragment getItem(int position) {
        // Moves the shared cursor before building the page, so createFragment must read the row at
        // once and cannot count on the position staying put.
        cursor.moveToPosition(position);
        return createFragment(cursor);
    }

    public abstract Fragment createFragment(Cursor cursor);
}
