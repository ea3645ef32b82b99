/*
 * A process-wide counter, reset only when the process restarts, raised once each time a page is
 * created.
 */
package com.mivorio.dev287814.app303789;

import android.app.Activity;

/** Counts the pages created since the app started. */
final class StartupHelper {

    static int pagesCreated;

    static void onPageCreated(Activity activity) {
        pagesCreated++;
    }
}
