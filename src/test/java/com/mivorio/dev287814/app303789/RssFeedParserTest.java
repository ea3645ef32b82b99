/*
 * Robolectric tests for RssFeedParser and DateUtils. Each feed test parses a string into the app's
 * content provider, then reads one column back through the resolver, row by row, and compares it
 * with what the feed held. The two feed tests cover RSS 2.0 and Atom: which element gives a row's
 * thumbnail, how links are resolved and trimmed, and how dates are stored; the last test checks
 * DateUtils' accepted forms directly.
 */
package com.mivorio.dev287814.app303789;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.database.Cursor;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RssFeedParserTest {

    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    private void parse(String feed) throws Exception {
        new RssFeedParser(resolver).parse(new ByteArrayInputStream(feed.getBytes("UTF-8")));
    }

    private List<String> column(String name) {
        List<String> values = new ArrayList<>();
        // Queries every row with no selection or sort order, so the lists compare in the
        // provider's default order.
        Cursor cursor = resolver.query(RssContentProvider.CONTENT_URI, null, null, null, null);
        while (cursor.moveToNext()) {
            // getColumnIndexOrThrow makes a missing column fail the test instead of reading index
            // -1.
            values.add(cursor.getString(cursor.getColumnIndexOrThrow(name)));
        }
        cursor.close();
        return values;
    }

    @Test
    public void rss20FeedStoresItems() throws Exception {
        // Attributes come in another order than the rules name them; item two has no date.
        parse("<rss version=\"2.0\" xmlns:media=\"http://search.yahoo.com/mrss/\""
                + " xmlns:yt=\"http://gdata.youtube.com/schemas/2007\"><channel><title>C</title>"
                + "<image><url>http://ex.com/logo.png</url></image>"
                + "<item><title>One</title><link>http://ex.com/1</link>"
                + "<pubDate>Tue, 02 Jan 2024 10:00:00 +0200</pubDate><media:thumbnail url=\"http://ex.com/t.jpg\"/>"
                + "<media:group><media:content yt:format=\"5\" url=\"http://ex.com/v\"/></media:group></item>\n"
                + "<item><title>Two</title><link>\n http://ex.com/2\n</link>"
                + "<description><![CDATA[<p><img src=\"http://ex.com/d.jpg\"></p>]]></description>"
                + "<enclosure url=\"http://ex.com/e.jpg\" length=\"9\" type=\"image/jpeg\"/></item>"
                + "</channel></rss>");
        assertEquals(Arrays.asList("One", "Two"), column("title"));
        // The second link's text is surrounded by newlines and a space and is expected to be
        // stored trimmed.
        assertEquals(Arrays.asList("http://ex.com/1", "http://ex.com/2"), column("link"));
        // Item one takes its media:thumbnail, item two its image enclosure rather than the img
        // inside its description.
        assertEquals(Arrays.asList("http://ex.com/t.jpg", "http://ex.com/e.jpg"), column("thumb"));
        // media_link comes from the media:content inside media:group; an item without one stores
        // an empty string, not null.
        assertEquals(Arrays.asList("http://ex.com/v", ""), column("media_link"));
        // The channel image URL is copied onto every item.
        assertEquals(Arrays.asList("http://ex.com/logo.png", "http://ex.com/logo.png"), column("channel_image"));
        List<String> dates = column("pubdate");
        // 10:00 at +0200 is stored as 08:00 in UTC, in the form yyyy-MM-dd HH:mm:ss.
        assertEquals("2024-01-02 08:00:00", dates.get(0));
        // The item with no pubDate is expected to get the time of parsing, so its age must be
        // under one minute.
        long age = System.currentTimeMillis() - DateUtils.parseDate(dates.get(1)).getTime();
        assertTrue(age >= 0 && age < 60000);
    }

    @Test
    public void atomFeedStoresEntries() throws Exception {
        // Entry one: its own xml:base on the feed's, a relative link after an image enclosure link.
        // Entry two: a bare absolute link and an image only in its HTML content.
        parse("<feed xmlns=\"http://www.w3.org/2005/Atom\" xml:base=\"http://ex.com/blog/\"><title>F</title>"
                + "<link href=\"http://ex.com/\"/><entry xml:base=\"posts/\"><title>A1</title>"
                + "<link rel=\"enclosure\" type=\"image/png\" href=\"http://ex.com/a.png\"/>"
                + "<link href=\"/one.html\" type=\"text/html\" rel=\"alternate\"/><summary>S</summary>"
                + "<updated>2024-01-02T10:00:00.123+01:00</updated></entry>"
                + "<entry><title>A2</title><link href=\"http://ex.com/two\"/><updated>2024-01-03T00:00:00Z</updated>"
                + "<content type=\"html\">&lt;img src=\"http://ex.com/c.png\"&gt;</content></entry></feed>");
        assertEquals(Arrays.asList("A1", "A2"), column("title"));
        assertEquals(Arrays.asList("http://ex.com/blog/posts/one.html", "http://ex.com/two"), column("link"));
        // Entry one's thumb comes from its image/png enclosure link, entry two's from the img tag
        // in its escaped HTML content.
        assertEquals(Arrays.asList("http://ex.com/a.png", "http://ex.com/c.png"), column("thumb"));
        // description takes summary; an entry without one stores an empty string.
        assertEquals(Arrays.asList("S", ""), column("description"));
        // updated is converted to UTC with milliseconds dropped: 10:00:00.123+01:00 becomes
        // 09:00:00.
        assertEquals(Arrays.asList("2024-01-02 09:00:00", "2024-01-03 00:00:00"), column("updated"));
    }

    @Test
    public void linkWithoutHrefKeepsEntry() throws Exception {
        parse("<feed xmlns=\"http://www.w3.org/2005/Atom\"><entry><title>A</title>"
                + "<link rel=\"alternate\"/><link href=\"http://ex.com/a\"/></entry></feed>");
        // The link without href must neither end the entry nor give it an empty link; the next
        // link supplies it.
        assertEquals(Arrays.asList("http://ex.com/a"), column("link"));
    }

    @Test
    public void datesReadRfc822AndIso8601() {
        assertEquals("2024-01-02 10:00:00", DateUtils.formatDate("Tue, 02 Jan 2024 10:00:00 GMT"));
        // -0500 adds five hours in UTC: 10:00 becomes 15:00.
        assertEquals("2024-01-02 15:00:00", DateUtils.formatDate("2 Jan 2024 10:00:00 -0500"));
        assertEquals("2024-01-02 10:00:00", DateUtils.formatDate(" 2024-01-02T10:00:00Z "));
        // A bare date is stored as midnight.
        assertEquals("2024-01-02 00:00:00", DateUtils.formatDate("2024-01-02"));
        // An unreadable string comes back unchanged from formatDate and as null from parseDate.
        assertEquals("soon", DateUtils.formatDate("soon"));
        assertNull(DateUtils.parseDate("soon"));
        // 1704189600000 ms is 2024-01-02 10:00:00 UTC, so parseDate reads the stored form as UTC.
        assertEquals(1704189600000L, DateUtils.parseDate("2024-01-02 10:00:00").getTime());
        assertEquals("3 hours ago", DateUtils.formatElapsed(new Date(0), new Date(3 * 3600000)));
    }
}
