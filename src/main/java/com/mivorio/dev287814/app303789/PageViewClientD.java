package com.mivorio.dev287814.app303789;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class PageViewClientD extends WebViewClient {

    private final Custompage130402 page;

    PageViewClientD(Custompage130402 page) {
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

    /** tel: goes to the dialer and mailto: to a mail app; the WebView loads everything else. */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        String action = url.startsWith("tel:") ? Intent.ACTION_DIAL
                : url.startsWith("mailto:") ? Intent.ACTION_SENDTO : null;
        if (action == null)
            return false;
        try {
            page.startActivity(new Intent(action, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
        }
        return true;
    }
}
