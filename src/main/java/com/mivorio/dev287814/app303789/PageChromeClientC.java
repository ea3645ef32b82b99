/*
 * Decides geolocation prompts with the current value of the page's geolocationEnabled flag,
 * without showing the user any prompt and without retaining the decision.
 */
package com.mivorio.dev287814.app303789;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

final class PageChromeClientC extends WebChromeClient {

    private final Custompage130353 page;

    PageChromeClientC(Custompage130353 page) {
        this.page = page;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        callback.invoke(origin, page.geolocationEnabled, false);
    }
}
