/*
 * Holds one feed item's fields while rules fill them in through setField, which routes each value
 * by field name and joins relative links onto an xml base. reset clears the per-item fields
 * between items but keeps the feed base, channel image, default date and the constructor's flags,
 * so one instance can be reused across a feed. extractThumbnail fills a missing thumbnail from the
 * first image in HTML.
 */
package com.mivorio.dev287814.app303789;

import android.content.ContentResolver;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public final class FeedEntry {

    String content;
    ContentResolver contentResolver;
    String defaultDate;
    String description;
    String encoded;
    private String feedXmlBase;
    boolean hasDate;
    boolean included;
    String link;
    String mediaLink;
    boolean strict = false;
    String thumb;
    String title;
    long timestamp;
    String updated;
    boolean useDates;
    private String xmlBase;
    String channelImage;
    String pubDate;

    /**
     * defaultDate must be set before reset runs, because reset copies it into pubDate.
     */
    FeedEntry(ContentResolver contentResolver, long timestamp, boolean useDates, boolean strict) {
        this.useDates = useDates;
        this.contentResolver = contentResolver;
        this.timestamp = timestamp;
        this.strict = strict;
        defaultDate = DateUtils.getDefaultDate();
        reset();
        this.feedXmlBase = "";
        channelImage = "";
    }

    /**
     * A new item starts with empty strings, the default date, included set to true and no date
     * seen. feedXmlBase and channelImage are left as they are.
     */
    public final void reset() {
        title = "";
        link = "";
        mediaLink = "";
        thumb = "";
        description = "";
        content = "";
        pubDate = defaultDate;
        updated = "";
        encoded = "";
        xmlBase = "";
        included = true;
        hasDate = false;
    }

    /**
     * Field names not handled here are ignored. Description and content append to what is already
     * stored, while the other fields replace it.
     */
    public final void setField(String fieldName, String value) {
        if (fieldName == "title") {
            title = value;
        } else if (fieldName == "link") {
            if (value != null && value.startsWith("/")) {
                value = value.substring(1);
            }
            if (value != null) {
                if (!xmlBase.equals("") && value.indexOf("http://") == -1) {
                    link = xmlBase + "/" + value;
                } else {
                    link = value;
                }
            }
            // NUL characters are stripped and whitespace is trimmed after joining. The media_link
            // branch below uses the same join but does not trim.
            link = link.replaceAll("\0", "");
            link = link.trim();
        } else if (fieldName == "media_link") {
            if (value != null && value.startsWith("/")) {
                value = value.substring(1);
            }
            if (value != null) {
                if (!xmlBase.equals("") && value.indexOf("http://") == -1) {
                    mediaLink = xmlBase + "/" + value;
                } else {
                    mediaLink = value;
                }
            }
            mediaLink = mediaLink.replaceAll("\0", "");
        } else if (fieldName == "description") {
            // Repeated description or content values are joined with one space, so a followed by b
            // gives a b.
            if (!description.equals("")) {
                description = description + " ";
            }
            description = description + value;
        } else if (fieldName == "content") {
            if (!content.equals("")) {
                content = content + " ";
            }
            content = content + value;
        } else if (fieldName == "pubdate") {
            // Either date field marks hasDate, and reset clears it again for the next item.
            hasDate = true;
            pubDate = DateUtils.formatDate(value);
        } else if (fieldName == "updated") {
            hasDate = true;
            updated = DateUtils.formatDate(value);
        } else if (fieldName == "thumb") {
            thumb = value;
        } else if (fieldName == "encoded") {
            encoded = value;
        } else if (fieldName == "xmlbase") {
            // Value must not be null here, or startsWith throws. One leading and one trailing
            // slash are trimmed. The first item base builds on the feed base and later ones nest
            // onto it: feed base s with /b/ gives s/b, and then c gives s/b/c.
            if (value.startsWith("/")) {
                value = value.substring(1);
            }
            if (value.endsWith("/")) {
                value = value.substring(0, value.length() - 1);
            }
            if (xmlBase.equals("")) {
                if (!feedXmlBase.equals("")) {
                    xmlBase = feedXmlBase + "/" + value;
                } else {
                    xmlBase = value;
                }
            } else {
                xmlBase = xmlBase + "/" + value;
            }
        } else if (fieldName == "feed_xmlbase") {
            // A last path segment that contains a dot is treated as a file name and dropped, so
            // h/d/feed.xml becomes h/d. h/d/ also ends as h/d through the trailing-slash strip
            // below.
            int start = value.lastIndexOf("/");
            if (start != -1) {
                if (value.indexOf(".", start) != -1) {
                    value = value.substring(0, start);
                }
            }
            feedXmlBase = value;
            if (value.endsWith("/")) {
                feedXmlBase = value.substring(0, value.length() - 1);
            }
        } else if (fieldName == "channel_image") {
            channelImage = value;
        }
    }

    /**
     * Acts only when thumb is null or empty. It returns true only if this call found a non-empty
     * src on the first img element: <p><img src=a.png></p> sets thumb to a.png. With no img, thumb
     * keeps its old value and the method returns false.
     */
    final boolean extractThumbnail(String html) {
        boolean found = false;
        if ((thumb == null) || (thumb.equals(""))) {
            Document document = Jsoup.parse(html);
            if (document == null)
                document = Jsoup.parseBodyFragment(html);
            if (document != null) {
                Element image = document.select("img").first();
                if (image != null)
                    thumb = image.attr("src");
            }
            if ((thumb != null) && !thumb.equals(""))
                found = true;
        }
        return found;
    }
}
