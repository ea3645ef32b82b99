/*
 * Runs on IntentService's worker thread. It first deletes every stored row, then streams the feed
 * at feed_url through RssFeedParser, which inserts rows as it reads. Any exception, including a
 * missing or malformed URL, is handed to the main looper as a toast, because this worker thread
 * has no looper to show one from.
 */
package com.mivorio.dev287814.app303789;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.URL;

/**
 * Replaces the stored entries with those of the feed at the intent extra "feed_url"; a feed that
 * cannot be read shows a toast.
 */
public final class RssService extends IntentService {

    public RssService() {
        super("RssService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            getContentResolver().delete(RssContentProvider.CONTENT_URI, null, null);
            InputStream in = new URL(intent.getStringExtra("feed_url")).openStream();
            try {
                new RssFeedParser(getContentResolver()).parse(in);
            } finally {
                // Closing in finally releases the stream even when parsing throws, before the
                // catch shows the toast.
                in.close();
            }
        } catch (Exception e) {
            new Handler(Looper.getMainLooper()).post(new ToastRunnable(this, getString(R.string.rss_feed_error)));
        }
    }
}
