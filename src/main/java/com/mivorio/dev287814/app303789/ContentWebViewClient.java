/*
 * Routes WebView navigation for an RSSContentFragment: page start and finish events set the
 * fragment's isLoading flag before calling its loading callbacks, so the flag already holds the
 * new state when those callbacks run. Every URL load is intercepted; tel links go to the dialer,
 * mailto, geo and market links to a viewing activity, tapped non-asset links to an outside browser
 * through BrowserUtils, and everything else stays in the WebView. Any exception while starting an
 * activity falls back to loading the URL in the WebView.
 */
package com.mivorio.dev287814.app303789;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Customization of WebViewClient that tracks when the page has finished / is loading.
 */
final class ContentWebViewClient extends WebViewClient {

    ContentWebViewClient(RSSContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        fragment.isLoading = false;
        fragment.onLoadingFinished();
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        fragment.isLoading = true;
        fragment.onLoadingStarted();
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if(url.startsWith("tel:")) {
            try {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                fragment.startActivity(intent);
            } catch(Exception e) {
                webView.loadUrl(url);
            }
        } else if(url.startsWith("mailto:") || url.startsWith("geo:") || url.startsWith("market://")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                fragment.startActivity(intent);
            } catch(Exception e) {
                webView.loadUrl(url);
            }
        } else {
            WebView.HitTestResult result = webView.getHitTestResult();
            // A known hit type means the navigation follows a tapped element.
            boolean tapped = result != null && result.getType() != WebView.HitTestResult.UNKNOWN_TYPE;
            if(tapped) {
                try {
                    if(URLUtil.isAssetUrl(url)) {
                        webView.loadUrl(url);
                    } else {
                        try {
                            BrowserUtils.openUrl(webView.getContext(), url);
                        } catch(ActivityNotFoundException e) {
                            webView.loadUrl(url);
                        }
                    }
                } catch(Exception e) {
                    webView.loadUrl(url);
                }
            } else {
                // Loads with no known hit type are not opened elsewhere but kept in this WebView.
                webView.loadUrl(url);
            }
        }
        // Returning true claims the URL in every branch, so pages meant to stay in the view are
        // loaded explicitly through loadUrl rather than by returning false.
        return true;
    }

    final RSSContentFragment fragment;

}
