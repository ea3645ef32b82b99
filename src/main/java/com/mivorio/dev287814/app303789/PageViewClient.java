/*
 * Ties one page's WebView to its progress display and error dialog, and decides which links leave
 * the app. handOff and startOutside are static, so the other page clients and download listeners
 * share them.
 */
package com.mivorio.dev287814.app303789;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class PageViewClient extends WebViewClient {

    private final Custompage130348 page;

    PageViewClient(Custompage130348 page) {
        this.page = page;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        page.showProgressOnMenu = true;
        page.showProgress();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        page.showProgressOnMenu = false;
        page.hideProgress();
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Every reported load error asks the page for dialog 0, whatever its code.
        page.showDialog(0);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handOff(page, url);
    }

    /** tel: goes to the dialer and mailto: to a mail app; the WebView loads everything else. */
    static boolean handOff(Activity page, String url) {
        // Only the scheme prefix is checked, and case-sensitively, so a link starting with TEL:
        // stays in the WebView.
        String action = url.startsWith("tel:") ? Intent.ACTION_DIAL
                : url.startsWith("mailto:") ? Intent.ACTION_SENDTO : null;
        if (action == null)
            return false;
        startOutside(page, action, url);
        // True tells the WebView not to load the link itself.
        return true;
    }

    static void startOutside(Activity page, String action, String url) {
        // A missing handler is swallowed, so the tap simply does nothing.
        try {
            page.startActivity(new Intent(action, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
        }
    }
}
