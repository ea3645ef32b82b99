/*
 * Opens a URL in whatever activity handles ACTION_VIEW for it and leaves any failure to the
 * caller.
 */
package com.mivorio.dev287814.app303789;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class BrowserUtils {

    /**
     * Throws ActivityNotFoundException when no activity views the URL.
     */
    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
