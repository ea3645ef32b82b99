/*
 * Shows one feed entry. onCreateView fills the title, categories and date from the arguments that
 * newInstance builds, then loads the link in a WebView. The WebView's client is given this
 * fragment and drives the progress view through onLoadingStarted and onLoadingFinished. Those two
 * calls need the progress view, which is only looked up in onCreateView, so they must come after
 * the view exists.
 */
package com.mivorio.dev287814.app303789;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

/**
 * One entry: its title, categories and date above its link, which loads in a WebView.
 */
public class RSSContentFragment extends Fragment {

    boolean isLoading;
    private View progress;

    /**
     * The entry's texts go into the fragment's arguments on top of contentOptions.
     */
    public static RSSContentFragment newInstance(String title, String link, String categories, String date,
            Bundle contentOptions) {
        // Copying contentOptions first keeps its keys, but any title, link, categories or date key
        // in it is overwritten by the entry's own value.
        Bundle args = new Bundle(contentOptions);
        args.putString("title", title);
        args.putString("link", link);
        args.putString("categories", categories);
        args.putString("date", date);
        RSSContentFragment fragment = new RSSContentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.rss_content_page, container, false);
        Bundle args = getArguments();
        ((TextView) view.findViewById(R.id.rss_title)).setText(args.getString("title"));
        ((TextView) view.findViewById(R.id.rss_categories)).setText(args.getString("categories"));
        ((TextView) view.findViewById(R.id.rss_date)).setText(args.getString("date"));
        // Kept in a field because the loading callbacks run after onCreateView has returned.
        progress = view.findViewById(R.id.rss_progress);
        WebView webView = (WebView) view.findViewById(R.id.rss_webview);
        webView.setWebViewClient(new ContentWebViewClient(this));
        String link = args.getString("link");
        // A null link leaves the WebView blank while the three texts still show.
        if (link != null) {
            webView.loadUrl(link);
        }
        return view;
    }

    void onLoadingStarted() {
        progress.setVisibility(View.VISIBLE);
    }

    void onLoadingFinished() {
        progress.setVisibility(View.GONE);
    }
}
