package com.mivorio.dev287814.app303789;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.Date;

/**
 * Adapter that produces {@link RSSContentFragment}s from {@link Cursor}s.
 */
public final class RssContentAdapter extends ContentAdapter {

    public RssContentAdapter(RSSClassicContentActivity activity, Context context, FragmentManager fm, Cursor cursor) {
        super(context, fm, cursor);
        this.activity = activity;
    }

    /**
     * Transforms the current row of a {@link Cursor} to a fragment
     *
     * @param cursor The cursor with the content items to use
     * @return fragment created from a data item in the Cursor
     */
    @Override
    public final Fragment createFragment(Cursor cursor) {
        // getColumnIndexOrThrow throws if the cursor lacks a title, link or pubdate column.
        String title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
        String link = cursor.getString(cursor.getColumnIndexOrThrow("link"));
        String categories = RSSClassicContentActivity.getCategories(cursor);

        String pubDateStr = cursor.getString(cursor.getColumnIndexOrThrow("pubdate"));
        String pubDateFormatted = "";
        // A null or empty date, or one parseDate cannot read, leaves the date text empty.
        if (pubDateStr != null && !pubDateStr.equals("")) {
            Date pubDate = DateUtils.parseDate(pubDateStr);
            // The elapsed text is computed once, against the time this fragment is created.
            Date now = new Date();
            if (pubDate != null) {
                pubDateFormatted = DateUtils.formatElapsed(pubDate, now);
            }
        }
        return RSSContentFragment.newInstance(title, link, categories, pubDateFormatted, activity.contentOptions);
    }

    private final RSSClassicContentActivity activity;

}
