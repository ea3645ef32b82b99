/*
 * Copies the url of a thumbnail nested inside media content into thumb for any index, replacing
 * any thumb set earlier.
 */
package com.mivorio.dev287814.app303789;

final class MrssContentThumbnailRule extends com.a.a.a.a {

    final RssItemRules rules;

    MrssContentThumbnailRule(RssItemRules rules, com.a.a.a.c type,
                             String pathMatch, String... attributeNames) {
        super(type, pathMatch, attributeNames);
        this.rules = rules;
    }

    @Override
    public final void a(int index, String value, Object target) {
        FeedEntry entry = (FeedEntry) target;
        entry.setField("thumb", value);
    }
}
