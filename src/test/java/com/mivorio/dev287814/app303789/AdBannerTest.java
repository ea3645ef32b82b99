/*
 * Checks the banner handling of Custompage130348 under Robolectric. The first test expects the
 * second child of content to be a visible container holding an AdView, with the page content
 * pushed down by a top margin equal to the banner height, and back to finish the page.
 * UnconfiguredPage installs an AdNetworkManager for a screen name with no configuration. The
 * second test expects no screen settings, no blocking of back, only the page content in the
 * window, and a normal finish after a stop and restart.
 */
package com.mivorio.dev287814.app303789;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garvelia.ads.AdNetworkManager;
import com.ijvncbxxu.pvbgtrcam92576.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdBannerTest {

    public static class UnconfiguredPage extends Custompage130348 {
        AdNetworkManager manager;

        @Override
        protected void initNetworks(ViewGroup bannerContainer) {
            // A separate field lets the test reach the same manager instance the page uses.
            adNetworkManager = manager = new AdNetworkManager(this, "noSuchScreen", bannerContainer);
        }
    }

    @Test
    public void bannerPushesContentDownAndBackFinishesOnceExitAdFails() {
        Custompage130348 page = Robolectric.buildActivity(Custompage130348.class).setup().get();
        // Idling the main looper runs the posted work, so the banner has been added and laid out
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = (ViewGroup) page.findViewById(android.R.id.content);
        ViewGroup banner = (ViewGroup) content.getChildAt(1);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(banner.getHeight() > 0);
        // Equal values show the content moved by exactly the banner: a 50 px banner gives a 50 px
        // top margin.
        assertEquals(banner.getHeight(),
                ((FrameLayout.LayoutParams) content.getChildAt(0).getLayoutParams()).topMargin);
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    @Test
    public void screenWithoutConfigurationGetsNoAds() {
        ActivityController<UnconfiguredPage> controller = Robolectric.buildActivity(UnconfiguredPage.class).setup();
        UnconfiguredPage page = controller.get();
        AdNetworkManager manager = page.manager;
        assertNull(manager.getScreenVO());
        manager.onActivityonBackPressed();
        assertFalse(manager.blockBackButton());
        assertFalse(manager.onActivityKeyDown(KeyEvent.KEYCODE_BACK, null));
        // One child means only the page content; no banner container was added.
        assertEquals(1, ((ViewGroup) page.findViewById(android.R.id.content)).getChildCount());
        // The page must still finish on back after a full pause, stop, restart and resume cycle.
        controller.pause().stop().restart().start().resume();
        page.onBackPressed();
        assertTrue(page.isFinishing());
        controller.pause().stop().destroy();
    }
}
