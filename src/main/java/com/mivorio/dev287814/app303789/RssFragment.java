/*
 * Shows the stored feed entries in a pull-to-refresh list backed by a cursor from
 * RssContentProvider. refresh starts RssService, which rewrites the table. The content observer
 * registered on the same URI then swaps in a fresh cursor and ends the refresh indicator. Tapping
 * a row opens RSSClassicContentActivity with its list position. The observer is registered in
 * onCreateView and removed in onDestroyView, which also drops the cursor.
 */
package com.mivorio.dev287814.app303789;

import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SimpleCursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Lists the stored feed entries; pulling the list down refreshes the store from the feed.
 */
public final class RssFragment extends BaseFragment {

    private PullToRefreshListView pullToRefresh;
    private SimpleCursorAdapter adapter;

    /**
     * new Handler() binds to the looper of the thread that builds the fragment, normally the main
     * thread, so onChange may touch the adapter and the list.
     */
    private final ContentObserver observer = new ContentObserver(new Handler()) {
        @Override
        public void onChange(boolean selfChange) {
            // Each change requeries the whole table; changeCursor closes the old cursor, so the
            // many notifications of one parse leave no open cursors behind.
            adapter.changeCursor(query());
            pullToRefresh.onRefreshComplete();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pullToRefresh = new PullToRefreshListView(getActivity(), 1);
        pullToRefresh.setCallback(new RssFragmentCallback(this));
        TextView emptyView = new TextView(getActivity());
        emptyView.setText(R.string.rss_empty);
        pullToRefresh.setEmptyView(emptyView);
        // Flag 0 keeps the adapter from watching its own cursor, so updates arrive only through
        // the observer above; title and pubdate fill the two lines of the built-in two-line
        // layout.
        adapter = new SimpleCursorAdapter(getActivity(), android.R.layout.simple_list_item_2, query(),
                new String[] {"title", "pubdate"}, new int[] {android.R.id.text1, android.R.id.text2}, 0);
        ListView listView = pullToRefresh.getRefreshableView();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the list position is passed, and it matches a row only under the same
                // ordering that query uses, _id by default.
                startActivity(new Intent(getActivity(), RSSClassicContentActivity.class).putExtra("position", position));
            }
        });
        // Passing true also covers URIs below CONTENT_URI, such as the id URIs that insert
        // returns.
        getActivity().getContentResolver().registerContentObserver(RssContentProvider.CONTENT_URI, true, observer);
        return pullToRefresh;
    }

    @Override
    public void onDestroyView() {
        // The observer reaches this view's adapter and list, so if it stayed registered it would
        // keep updating a dead view and keep the fragment alive.
        getActivity().getContentResolver().unregisterContentObserver(observer);
        // Passing null closes the cursor the adapter still holds.
        adapter.changeCursor(null);
        super.onDestroyView();
    }

    /**
     * Starts RssService on the host's feed URL: the intent extra "feed_url", else the string
     * rss_feed_url.
     */
    void refresh(boolean force) {
        String url = getActivity().getIntent().getStringExtra("feed_url");
        getActivity().startService(new Intent(getActivity(), RssService.class)
                .putExtra("feed_url", url != null ? url : getString(R.string.rss_feed_url)));
    }

    private Cursor query() {
        return getActivity().getContentResolver().query(RssContentProvider.CONTENT_URI, null, null, null, null);
    }
}
