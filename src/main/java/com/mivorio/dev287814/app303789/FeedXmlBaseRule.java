/*
 * Passes a feed's base path to the entry as feed_xmlbase, which FeedEntry trims and later puts in
 * front of item bases.
 */
package com.mivorio.dev287814.app303789;

final class FeedXmlBaseRule extends com.a.a.a.a {

    final RssFeedParser parser;

    FeedXmlBaseRule(RssFeedParser parser, com.a.a.a.c type, String pathMatch,
                    String... attributeNames) {
        super(type, pathMatch, attributeNames);
        this.parser = parser;
    }

    @Override
    public final void a(int index, String value, Object target) {
        FeedEntry entry = (FeedEntry) target;
        // Only index 0 is used. A null value is skipped because the feed_xmlbase branch would
        // throw on it.
        switch (index) {
            case 0:
                if (value != null)
                    entry.setField("feed_xmlbase", value);
                break;
        }
    }
}
