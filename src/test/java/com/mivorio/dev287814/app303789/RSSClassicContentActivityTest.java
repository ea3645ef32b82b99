/*
 * Robolectric tests for the article pager, which shows rows inserted through RssContentProvider
 * one per page and opens at the "position" extra. The helpers must run in order: store seeds rows
 * before the activity queries them, start builds the activity and keeps it in the activity field,
 * page selects a page and idles the main looper so its fragment has a view, and text and web read
 * that view. The tests cover the shown fields, the page WebViewClient's handling of loads and link
 * schemes, and a share action that offers only the current page's link.
 */
package com.mivorio.dev287814.app303789;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.SubMenu;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import com.android.internal.view.menu.ActionMenuItemView;
import java.time.Instant;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class RSSClassicContentActivityTest {

    /**
     * Set by start and read through shadowOf to see which intents the activity started; null until
     * start runs.
     */
    private RSSClassicContentActivity activity;

    private void store(String title, String link, long hoursAgo) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("link", link);
        values.put("categories", "news");
        // The date is now minus hoursAgo hours, so 3 gives an instant 10800 seconds back, passed
        // through DateUtils.formatDate into the stored form; the first test expects it to show as
        // "3 hours ago".
        values.put("pubdate", DateUtils.formatDate(Instant.now().minusSeconds(hoursAgo * 3600).toString()));
        // Rows go through the application's content resolver, where the activity's own query finds
        // them, so every store call must come before start.
        RuntimeEnvironment.getApplication().getContentResolver().insert(RssContentProvider.CONTENT_URI, values);
    }

    private ViewPager start(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RSSClassicContentActivity.class);
        // setup takes the activity through create, start and resume, so the pager and its adapter
        // exist when this returns.
        activity = Robolectric.buildActivity(RSSClassicContentActivity.class, intent.putExtra("position", position))
                .setup().get();
        return (ViewPager) activity.findViewById(R.id.rss_pager);
    }

    private View page(ViewPager pager, int position) {
        pager.setCurrentItem(position);
        // The pager adds page fragments on the main looper; without idling, the fragment at this
        // position has no view yet and getView would give null.
        shadowOf(Looper.getMainLooper()).idle();
        return ((Fragment) pager.getAdapter().instantiateItem(pager, position)).getView();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static ShadowWebView web(View page) {
        return shadowOf((WebView) page.findViewById(R.id.rss_webview));
    }

    @Test
    public void opensAtPositionAndPagesBack() {
        // Position 1 is expected to be "Second", the row stored three hours back, and position 0
        // "First".
        store("First", "http://example.com/1", 0);
        store("Second", "http://example.com/2", 3);
        ViewPager pager = start(1);
        assertEquals(1, pager.getCurrentItem());
        View second = page(pager, 1);
        assertEquals("Second", text(second, R.id.rss_title));
        assertEquals("news", text(second, R.id.rss_categories));
        assertEquals("3 hours ago", text(second, R.id.rss_date));
        // The page's WebView is expected to have been loaded with the row's link.
        assertEquals("http://example.com/2", web(second).getLastLoadedUrl());
        View first = page(pager, 0);
        assertEquals("First", text(first, R.id.rss_title));
        assertEquals("http://example.com/1", web(first).getLastLoadedUrl());
    }

    @Test
    public void webViewClientBranches() {
        store("First", "http://example.com/1", 0);
        View page = page(start(0), 0);
        WebView webView = (WebView) page.findViewById(R.id.rss_webview);
        WebViewClient client = web(page).getWebViewClient();
        View progress = page.findViewById(R.id.rss_progress);
        // The progress view is expected to show between onPageStarted and onPageFinished and be
        // GONE after it.
        client.onPageStarted(webView, "http://example.com/1", null);
        assertEquals(View.VISIBLE, progress.getVisibility());
        client.onPageFinished(webView, "http://example.com/1");
        assertEquals(View.GONE, progress.getVisibility());

        // tel: and mailto: links are expected to leave the WebView as a dial intent and a mail
        // intent; getNextStartedActivity takes one intent off the queue per call.
        client.shouldOverrideUrlLoading(webView, "tel:123");
        assertEquals(Intent.ACTION_DIAL, shadowOf(activity).getNextStartedActivity().getAction());
        client.shouldOverrideUrlLoading(webView, "mailto:a@example.com");
        assertEquals("mailto:a@example.com", shadowOf(activity).getNextStartedActivity().getDataString());

        // While no hit-test result is set, an http URL is expected to load inside the WebView
        // itself.
        client.shouldOverrideUrlLoading(webView, "http://example.com/moved");
        assertEquals("http://example.com/moved", web(page).getLastLoadedUrl());
        // An anchor hit marks the following URLs as tapped links: a file URL still loads in place
        // and starts nothing, while an http URL is handed to an ACTION_VIEW intent.
        web(page).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, null));
        client.shouldOverrideUrlLoading(webView, "file:///android_asset/a.html");
        assertEquals("file:///android_asset/a.html", web(page).getLastLoadedUrl());
        assertNull(shadowOf(activity).getNextStartedActivity());
        client.shouldOverrideUrlLoading(webView, "http://example.com/tapped");
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://example.com/tapped", browser.getDataString());
        // With no browser installed, the tapped link loads in the WebView.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // No activity is registered for ACTION_VIEW, so with checking on the start fails and the
        // URL is expected in the WebView.
        client.shouldOverrideUrlLoading(webView, "http://example.com/other");
        assertEquals("http://example.com/other", web(page).getLastLoadedUrl());
    }

    @Test
    public void sharesCurrentLinkOnly() throws Exception {
        ComponentName target = new ComponentName("com.example.share", "com.example.share.Share");
        // Registers one activity taking text/plain ACTION_SEND, so the share submenu should list
        // exactly one target.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(target);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addIntentFilterForActivity(target, new IntentFilter(Intent.ACTION_SEND, "text/plain"));
        store("Linked", "http://example.com/1", 0);
        // A row with no link; paging to it is expected to remove the share action.
        store("Unlinked", null, 0);
        ViewPager pager = start(0);
        // Idling lets the options menu be built so the share button exists in the decor view.
        shadowOf(Looper.getMainLooper()).idle();
        View button = activity.getWindow().getDecorView().findViewById(R.id.share);
        button.performClick();
        // The share item's submenu holds one entry per activity that accepts the share intent.
        SubMenu targets = ((ActionMenuItemView) button).getItemData().getSubMenu();
        assertEquals(1, targets.size());
        // Choosing item id 0 is expected to send the current page's link as EXTRA_TEXT to the
        // registered component.
        targets.performIdentifierAction(0, 0);
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(target, sent.getComponent());
        assertEquals("http://example.com/1", sent.getStringExtra(Intent.EXTRA_TEXT));

        page(pager, 1);
        assertNull(activity.getWindow().getDecorView().findViewById(R.id.share));
    }
}
