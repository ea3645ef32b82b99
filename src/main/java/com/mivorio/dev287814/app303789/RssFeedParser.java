/*
 * Turns an XML feed stream into rows of RssContentProvider. parse gathers path rules: the item
 * mapping and the extra, media and group rules of Rss20ItemRules, plus Atom rules for the feed and
 * its entries. It hands them, with the stream and a single FeedEntry, to com.a.a.a.b. That
 * FeedEntry is the only shared state: an entry rule resets it when an item or entry tag opens,
 * text and attribute rules fill its fields, and the tag's close writes it as one row through the
 * resolver.
 */
package com.mivorio.dev287814.app303789;

import android.content.ContentResolver;
import android.content.ContentValues;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Map;

public final class RssFeedParser {

    /**
     * Path steps are written as the namespace in brackets followed by the local name, so FEED is
     * the root Atom feed element and ENTRY its entry children.
     */
    private static final String ATOM = "[http://www.w3.org/2005/Atom]";
    private static final String FEED = "/" + ATOM + "feed";
    private static final String ENTRY = FEED + "/" + ATOM + "entry";
    private static final String XML_BASE = "[http://www.w3.org/XML/1998/namespace]base";

    private final ContentResolver resolver;

    public RssFeedParser(ContentResolver resolver) {
        this.resolver = resolver;
    }

    public void parse(InputStream in) throws Exception {
        ArrayList rules = new ArrayList();
        RssItemRules itemRules = new Rss20ItemRules(true);
        Map<String, String> mapping = itemRules.getItemMapping();
        for (Map.Entry<String, String> field : mapping.entrySet()) {
            // The ITEM key carries the item element's path rather than a field name, so it gets
            // the reset-and-insert rule; every other key names the field that stores the text at
            // its path.
            if (field.getKey().equals("ITEM")) {
                rules.add(entryRule(field.getValue()));
            } else {
                RuleUtils.addRule(rules, field.getKey(), field.getValue());
            }
        }
        itemRules.addExtraRules(rules);
        itemRules.addMediaRules(rules, false, true);
        itemRules.addGroupRules(rules);

        rules.add(new FeedXmlBaseRule(this, com.a.a.a.c.ATTRIBUTE, FEED, XML_BASE));
        rules.add(entryRule(ENTRY));
        // After the entry rule, whose start resets the base, so that an entry's own xml:base joins the feed's.
        rules.add(new com.a.a.a.a(com.a.a.a.c.ATTRIBUTE, ENTRY, XML_BASE) {
            @Override
            public void a(int index, String value, Object target) {
                if (value != null) {
                    ((FeedEntry) target).setField("xmlbase", value);
                }
            }
        });
        // AtomLinkTextRule reads the rel, type and href attributes of each entry's Atom link
        // element.
        rules.add(new AtomLinkTextRule(this, com.a.a.a.c.ATTRIBUTE, ENTRY + "/" + ATOM + "link", "rel", "type", "href"));
        RuleUtils.addRule(rules, "title", ENTRY + "/" + ATOM + "title");
        RuleUtils.addRule(rules, "description", ENTRY + "/" + ATOM + "summary");
        RuleUtils.addRule(rules, "content", ENTRY + "/" + ATOM + "content");
        RuleUtils.addRule(rules, "updated", ENTRY + "/" + ATOM + "updated");

        // System.currentTimeMillis() is read once, so one FeedEntry built from it serves every
        // entry of this parse.
        new com.a.a.a.b(rules).a(in, new FeedEntry(resolver, System.currentTimeMillis(), true, false));
    }

    private static com.a.a.a.a entryRule(String path) {
        return new com.a.a.a.a(com.a.a.a.c.TAG, path) {
            @Override
            public void a(boolean start, Object target) {
                FeedEntry entry = (FeedEntry) target;
                // The row is written only on the closing tag, after the child rules have filled
                // the entry that was reset when the tag opened.
                if (start) {
                    entry.reset();
                    return;
                }
                // The thumbnail is sought in the description first, and in the content only when
                // extractThumbnail reports that the description gave none.
                if (!entry.extractThumbnail(entry.description)) {
                    entry.extractThumbnail(entry.content);
                }
                ContentValues values = new ContentValues();
                values.put("title", entry.title);
                values.put("link", entry.link);
                values.put("description", entry.description);
                values.put("content", entry.content);
                values.put("pubdate", entry.pubDate);
                values.put("updated", entry.updated);
                values.put("thumb", entry.thumb);
                values.put("media_link", entry.mediaLink);
                values.put("channel_image", entry.channelImage);
                values.put("timestamp", entry.timestamp);
                // Each closed entry is inserted at once, so rows appear and notify observers one
                // by one while the stream is still being read.
                entry.contentResolver.insert(RssContentProvider.CONTENT_URI, values);
            }
        };
    }
}
