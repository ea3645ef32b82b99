/*
 * Runs the four Custompage activities through their shared web page behaviour under Robolectric.
 * start passes an optional NAVIGATION_PAGE extra, webView finds the page's WebView, and back sends
 * a whole key press. The first test loops over all four classes, checking asset paths, reload,
 * history back, the error dialog, dial links and up navigation. The second uses Custompage130351
 * to check the menu progress indicator, the error dialog's button, mail and download hand-offs,
 * the geolocation prompt, history kept across recreation, and leaving by back.
 */
package com.mivorio.dev287814.app303789;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CustompageTest {

    private static <T extends Activity> ActivityController<T> start(Class<T> page, String navigationPage) {
        // The extra names a page inside the activity's asset folder; null gives index.html, as the
        // assertions below expect.
        Intent intent = new Intent().putExtra("com.mivorio.dev287814.app303789.NAVIGATION_PAGE", navigationPage);
        return Robolectric.buildActivity(page, intent).setup();
    }

    private static WebView webView(Activity page) {
        return page.findViewById(R.id.webView1);
    }

    private static void back(Activity page) {
        // Sending both halves makes this a complete press, as a real back key would.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void eachPageOpensReloadsWalksBackFailsDialsAndGoesUp() {
        for (Class<? extends Activity> type : Arrays.asList(Custompage130348.class, Custompage130351.class,
                Custompage130353.class, Custompage130402.class)) {
            String assets = "file:///android_asset/" + type.getSimpleName();
            assertEquals(assets + "/second.html",
                    shadowOf(webView(start(type, "/second.html").get())).getLastLoadedUrl());
            Activity page = start(type, null).get();
            WebView webView = webView(page);
            ShadowActivity shadow = shadowOf(page);
            assertEquals(assets + "/index.html", shadowOf(webView).getLastLoadedUrl());

            // The refresh item must reload the WebView, which is counted once, rather than load
            // the URL again.
            shadow.clickMenuItem(R.id.refresh);
            assertEquals(1, shadowOf(webView).getReloadInvocations());

            // Two history entries give back somewhere to go, so back returns to index.html instead
            // of finishing the page.
            shadowOf(webView).pushEntryToHistory(assets + "/index.html");
            shadowOf(webView).pushEntryToHistory(assets + "/second.html");
            back(page);
            assertEquals(assets + "/index.html", webView.getUrl());
            assertFalse(page.isFinishing());

            WebViewClient client = shadowOf(webView).getWebViewClient();
            // A failed host lookup must show a dialog owned by this page.
            client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "offline", assets);
            assertSame(page, ShadowDialog.getLatestDialog().getOwnerActivity());
            assertTrue(ShadowDialog.getLatestDialog().isShowing());

            // tel: links are intercepted and passed on as ACTION_DIAL, while asset links return
            // false so the WebView loads them itself.
            assertTrue(client.shouldOverrideUrlLoading(webView, "tel:5550100"));
            assertEquals(Intent.ACTION_DIAL, shadow.getNextStartedActivity().getAction());
            assertFalse(client.shouldOverrideUrlLoading(webView, assets + "/second.html"));

            // Home must go up to MainActivity with FLAG_ACTIVITY_CLEAR_TOP and finish the page.
            shadow.clickMenuItem(android.R.id.home);
            Intent up = shadow.getNextStartedActivity();
            assertEquals("com.nx.a.MainActivity", up.getComponent().getClassName());
            assertTrue((up.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
            assertTrue(page.isFinishing());
        }
    }

    @Test
    public void pageShowsProgressHandsOffMailAndDownloadsAnswersGeolocationRestoresAndLeaves() {
        ActivityController<Custompage130351> controller = start(Custompage130351.class, null);
        Custompage130351 page = controller.get();
        WebView webView = webView(page);
        WebViewClient client = shadowOf(webView).getWebViewClient();

        View decor = page.getWindow().getDecorView();
        // Page start must set showProgressOnMenu and put a ProgressBar in place of the refresh
        // item; idling runs any posted menu update before the check, and page finish must undo
        // both.
        client.onPageStarted(webView, "file:///android_asset/Custompage130351/index.html", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.showProgressOnMenu && decor.findViewById(R.id.refresh) instanceof ProgressBar);
        client.onPageFinished(webView, "file:///android_asset/Custompage130351/index.html");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.showProgressOnMenu || decor.findViewById(R.id.refresh) instanceof ProgressBar);

        // The positive button of the error dialog must dismiss it.
        client.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "offline", "http://example.com/");
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        // mailto links must open ACTION_SENDTO with the full mailto address as data.
        assertTrue(client.shouldOverrideUrlLoading(webView, "mailto:a@example.com"));
        Intent mail = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:a@example.com", mail.getDataString());

        // A download is handed to another app as ACTION_VIEW on its URL rather than fetched by the
        // page.
        shadowOf(webView).getDownloadListener().onDownloadStart("http://example.com/a.pdf", "", "", "application/pdf", 1);
        Intent view = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://example.com/a.pdf", view.getDataString());

        // With geolocationEnabled set, the prompt must grant the origin; the lambda records the
        // allow flag passed to the callback.
        page.geolocationEnabled = true;
        boolean[] allowed = {false};
        shadowOf(webView).getWebChromeClient().onGeolocationPermissionsShowPrompt("http://example.com",
                (origin, allow, retain) -> allowed[0] = allow);
        assertTrue(allowed[0]);

        shadowOf(webView).pushEntryToHistory("file:///android_asset/Custompage130351/index.html");
        shadowOf(webView).pushEntryToHistory("file:///android_asset/Custompage130351/second.html");
        // Recreation must restore the WebView history so second.html shows again; the first back
        // then returns to index.html and the second finishes the page.
        page = controller.recreate().get();
        assertEquals("file:///android_asset/Custompage130351/second.html", webView(page).getUrl());
        back(page);
        back(page);
        assertTrue(page.isFinishing());
    }
}
