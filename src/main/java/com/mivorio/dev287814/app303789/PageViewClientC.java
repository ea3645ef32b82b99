/*
 * Mirrors WebView loading into the page's progress flag and indicator and asks for dialog 0 when a
 * load fails. Link routing is shared with PageViewClient.handOff.
 */
package com.mivorio.dev287814.app303789;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class PageViewClientC extends WebViewClient {

    private final Custompage130353 page;

    PageViewClientC(Custompage130353 page) {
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
        page.showDialog(0);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // True means the link was handed to the dialer or a mail app, and false lets the WebView
        // load it.
        return PageViewClient.handOff(page, url);
    }
}
