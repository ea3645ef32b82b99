/*
 * Answers every geolocation prompt from the page's geolocationEnabled flag as it stands at that
 * moment. The user is never asked, and the browser is not told to remember the choice.
 */
package com.mivorio.dev287814.app303789;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

final class PageChromeClient extends WebChromeClient {

    private final Custompage130348 page;

    PageChromeClient(Custompage130348 page) {
        this.page = page;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        callback.invoke(origin, page.geolocationEnabled, false);
    }
}
