/*
 * Copies a media thumbnail url into thumb, replacing any earlier value. RssItemRules registers it
 * for the namespace written without the slash after mrss.
 */
package com.mivorio.dev287814.app303789;

final class MrssThumbnailRule extends com.a.a.a.a {

    final RssItemRules rules;

    MrssThumbnailRule(RssItemRules rules, com.a.a.a.c type, String pathMatch,
                      String... attributeNames) {
        super(type, pathMatch, attributeNames);
        this.rules = rules;
    }

    @Override
    public final void a(int index, String value, Object target) {
        FeedEntry entry = (FeedEntry) target;
        entry.setField("thumb", value);
    }
}
