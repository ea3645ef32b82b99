/*
 * Every download the page's WebView begins is passed out as an ACTION_VIEW intent for its URL.
 * When no app handles it, nothing happens.
 */
package com.mivorio.dev287814.app303789;

import android.content.Intent;
import android.webkit.DownloadListener;

final class PageDownloadListenerC implements DownloadListener {

    private final Custompage130353 page;

    PageDownloadListenerC(Custompage130353 page) {
        this.page = page;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long length) {
        PageViewClient.startOutside(page, Intent.ACTION_VIEW, url);
    }
}
