/*
 * Robolectric tests for the feed list and its pull-to-refresh header. pullAndRefresh drives the
 * whole loop: it opens RssFeedActivity on a feed URL, drags the list down and lets go, runs the
 * RssService the release started with that URL, and waits for the header to scroll back before
 * handing the list over. The header test builds PullToRefreshListView alone in both modes and
 * checks label and scroll at exact drag distances derived from the touch slop and the header
 * height.
 */
package com.mivorio.dev287814.app303789;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import java.io.File;
import java.io.FileWriter;
import java.time.Duration;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RssFeedActivityTest {
    /**
     * Holds the feed files; JUnit deletes it after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();

    private static void touch(View view, int action, float y) {
        // One event at x 10 and the given y, with down and event time 0; dispatchTouchEvent
        // delivers it synchronously, so its effect is visible on return and the event can be
        // recycled.
        MotionEvent event = MotionEvent.obtain(0, 0, action, 10, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** HeaderScrollRunnable reads the real clock: lets real time pass between the posted steps. */
    private static void idle() throws InterruptedException {
        // Thirty rounds give 600 ms of looper time and about 300 ms of wall time for the header's
        // scroll steps to finish.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
    }

    /** Pulls the host's list far down, releases, runs the service started, and sees the header go back. */
    private ListView pullAndRefresh(String url) throws Exception {
        Intent intent = new Intent(app, RssFeedActivity.class).putExtra("feed_url", url);
        RssFeedActivity activity = Robolectric.buildActivity(RssFeedActivity.class, intent).setup().get();
        // The fragment in android.R.id.content holds the PullToRefreshListView as its first child.
        PullToRefreshListView pull = (PullToRefreshListView) ((ViewGroup) activity.getSupportFragmentManager()
                .findFragmentById(android.R.id.content).getView()).getChildAt(0);
        // Down at 100, a short move to 150 to get past the touch slop, then 500 px below the start
        // before release, so the release triggers a refresh.
        touch(pull, ACTION_DOWN, 100);
        touch(pull, ACTION_MOVE, 150);
        touch(pull, ACTION_MOVE, 600);
        touch(pull, ACTION_UP, 600);
        // The release is expected to start the service with the same feed URL; nothing runs it on
        // its own, so the test runs it next.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(url, service.getStringExtra("feed_url"));
        // handleIntent runs the service's work on this thread, so the feed is read and stored
        // before idle.
        Robolectric.buildIntentService(RssService.class, service).create().handleIntent();
        idle();
        // A scroll of 0 means the header was hidden again after the refresh ended, in success or
        // failure alike.
        assertEquals(0, pull.getScrollY());
        return pull.getRefreshableView();
    }

    @Test
    public void pullAndReleaseListsTheFeedAndATapOpensTheEntry() throws Exception {
        File feed = tmp.newFile("feed.xml");
        try (FileWriter out = new FileWriter(feed)) {
            out.write("<rss version=\"2.0\"><channel><title>T</title>"
                    + "<item><title>First</title><link>http://a.test/1</link></item>"
                    + "<item><title>Second</title><link>http://a.test/2</link></item></channel></rss>");
        }
        ListView list = pullAndRefresh(feed.toURI().toString());
        assertEquals(2, list.getCount());
        // Row 1 is expected to be "Second", the feed's second item.
        assertEquals("Second", ((TextView) list.getChildAt(1).findViewById(android.R.id.text1)).getText().toString());
        // A tap on row 1 is expected to open RSSClassicContentActivity with position 1, the pager
        // index of the same row.
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        Intent article = shadowOf(app).getNextStartedActivity();
        assertEquals(RSSClassicContentActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(1, article.getIntExtra("position", -1));
    }

    @Test
    public void unreadableFeedShowsAToast() throws Exception {
        // The file is never created, so reading the feed fails; the rss_feed_error toast is
        // expected and pullAndRefresh still requires the header back at 0.
        pullAndRefresh(new File(tmp.getRoot(), "missing.xml").toURI().toString());
        assertEquals(app.getString(R.string.rss_feed_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void headerChangesStateAtItsHeightInBothModes() throws Exception {
        int slop = ViewConfiguration.get(app).getScaledTouchSlop();
        String pullLabel = app.getString(R.string.pull_to_refresh_pull_label);
        String releaseLabel = app.getString(R.string.pull_to_refresh_release_label);
        for (int mode = 1; mode <= 2; mode++) {
            // Mode 1 puts the header at child 0 and pulls from the top; mode 2 is expected to put
            // it at child 1 and pull from the bottom.
            PullToRefreshListView pull = new PullToRefreshListView(app, mode);
            int[] calls = {0};
            pull.setCallback(() -> calls[0]++);
            // Measuring and laying out at 480 by 800 gives the header a real height; before layout
            // getHeight would give 0 and every distance below would collapse.
            pull.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            pull.layout(0, 0, 480, 800);
            View header = pull.getChildAt(mode == 2 ? 1 : 0);
            TextView label = header.findViewById(R.id.pull_to_refresh_text);
            int h = header.getHeight();
            // s is the drag direction, +1 down in mode 1 and -1 up in mode 2, so one set of steps
            // serves both; the mode 2 start at 700 leaves room to drag up.
            int s = mode == 2 ? -1 : 1;
            float y = mode == 2 ? 700 : 100;
            touch(pull, ACTION_DOWN, y);
            // A move of exactly the touch slop is expected not to start a pull, leaving the label
            // empty; one pixel further does.
            touch(pull, ACTION_MOVE, y + s * slop);
            assertEquals("", label.getText().toString());
            y += s * (slop + 1);
            touch(pull, ACTION_MOVE, y);
            assertEquals(pullLabel, label.getText().toString());
            // Dragging 2h past the point where the pull began is expected to show exactly the
            // whole header, a scroll of -s*h, still with the pull label.
            touch(pull, ACTION_MOVE, y + s * 2 * h);
            assertEquals(-s * h, pull.getScrollY());
            assertEquals(pullLabel, label.getText().toString());
            // Two pixels further flips the label to release, and coming back to 2h flips it back.
            touch(pull, ACTION_MOVE, y + s * (2 * h + 2));
            assertEquals(releaseLabel, label.getText().toString());
            touch(pull, ACTION_MOVE, y + s * 2 * h);
            assertEquals(pullLabel, label.getText().toString());
            // Letting go with the pull label showing is expected to cancel: no callback, and the
            // header scrolls back to 0.
            touch(pull, ACTION_UP, y + s * 2 * h);
            idle();
            assertEquals(0, calls[0]);
            assertEquals(0, pull.getScrollY());

            touch(pull, ACTION_DOWN, y);
            touch(pull, ACTION_MOVE, y + s * (slop + 1));
            // This drag ends 3 px past the release point, so letting go is expected to call the
            // callback once, show the refreshing label and progress, and hold the header fully
            // open.
            touch(pull, ACTION_MOVE, y + s * (slop + 2 * h + 3));
            touch(pull, ACTION_UP, y + s * (slop + 2 * h + 3));
            idle();
            assertEquals(1, calls[0]);
            assertEquals(app.getString(R.string.pull_to_refresh_refreshing_label), label.getText().toString());
            assertEquals(View.VISIBLE, header.findViewById(R.id.pull_to_refresh_progress).getVisibility());
            assertEquals(-s * h, pull.getScrollY());
            // onRefreshComplete is expected to hide the header and restore the pull label.
            pull.onRefreshComplete();
            idle();
            assertEquals(0, pull.getScrollY());
            assertEquals(pullLabel, label.getText().toString());
        }
    }
}
