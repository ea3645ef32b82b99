/*
 * Hands every download the WebView starts to an outside ACTION_VIEW activity, ignoring its type
 * and size. If no activity can take it, the download is dropped without notice.
 */
package com.mivorio.dev287814.app303789;

import android.content.Intent;
import android.webkit.DownloadListener;

final class PageDownloadListener implements DownloadListener {

    private final Custompage130348 page;

    PageDownloadListener(Custompage130348 page) {
        this.page = page;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long length) {
        PageViewClient.startOutside(page, Intent.ACTION_VIEW, url);
    }
}
