/*
 * Copies the media group thumbnail url into thumb for any index, replacing a thumb set earlier.
 * RssItemRules.addGroupRules registers this rule.
 */
package com.mivorio.dev287814.app303789;

final class GroupImageUrlRule extends com.a.a.a.a {

    final RssItemRules rules;

    GroupImageUrlRule(RssItemRules rules, com.a.a.a.c type, String pathMatch,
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
