/*
 * Checks that AdActivity adds one view to its content for a banner class registered during
 * initialize or for "debug", and none for an unknown or null class, each of which must report a
 * load failure. failures counts onAdFailedToLoad calls across the whole test.
 */
package com.appodeal.ads;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdActivityTest {

    private int failures;

    /**
     * Builds, runs and destroys the activity, then returns how many views its content holds: 1 for
     * a shown ad, 0 otherwise.
     */
    private int shown(String bannerClass) {
        Intent intent = new Intent().putExtra("bannerClass", bannerClass);
        Activity ad = Robolectric.buildActivity(AdActivity.class, intent).setup().destroy().get();
        return ((ViewGroup) ad.findViewById(android.R.id.content)).getChildCount();
    }

    @Test
    public void showsRegisteredOrDebugUnitElseFails() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Appodeal.initialize(host, "key", new AppodealCallbacks() {
            public void onAdLoaded() {}
            public void onAdFailedToLoad() { failures++; }
            public void onAdShown() {}
            public void onAdClicked() {}
            public void onAdClosed() {}
        });
        assertEquals(1, shown(Appodeal.b.get(0).b()));
        assertEquals(1, shown("debug"));
        // Both successful shows must leave the count at zero, so the two failures checked below
        // come only from the bad classes.
        assertEquals(0, failures);
        assertEquals(0, shown("com.example.Unknown"));
        assertEquals(0, shown(null));
        assertEquals(2, failures);
    }
}
