/*
 * Writes the media group thumbnail url to thumb for any index, overwriting earlier thumbs.
 * addMediaRules registers it only when addGroupRule is true.
 */
package com.mivorio.dev287814.app303789;

final class GroupThumbnailRule extends com.a.a.a.a {

    final RssItemRules rules;

    GroupThumbnailRule(RssItemRules rules, com.a.a.a.c type, String pathMatch,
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
