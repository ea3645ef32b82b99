// Stand-in for the Appodeal ad SDK's unit release: a local placeholder holds nothing to release.
package com.appodeal.ads;

import android.app.Activity;

class bo {

    static void a(Activity activity, w unit) {
    }
}
