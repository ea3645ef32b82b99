/*
 * Grants or refuses each site's geolocation request according to the page's geolocationEnabled
 * flag, read at prompt time. The answer is not retained, so later requests are asked again.
 */
package com.mivorio.dev287814.app303789;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

final class PageChromeClientB extends WebChromeClient {

    private final Custompage130351 page;

    PageChromeClientB(Custompage130351 page) {
        this.page = page;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        callback.invoke(origin, page.geolocationEnabled, false);
    }
}
