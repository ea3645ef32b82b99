/*
 * Sets an item's thumbnail from an enclosure when the enclosure's type mentions image.
 */
package com.mivorio.dev287814.app303789;

final class EnclosureRule extends com.a.a.a.a {

    final RssItemRules rules;
    private String linkType = "";
    private String url = "";

    EnclosureRule(RssItemRules rules, com.a.a.a.c type, String pathMatch,
                  String... attributeNames) {
        super(type, pathMatch, attributeNames);
        this.rules = rules;
    }

    @Override
    public final void a(int index, String value, Object target) {
        FeedEntry entry = (FeedEntry) target;
        // Index 0 holds the type until index 1 supplies the url. Any other index, such as the
        // third name, length, given in RssItemRules, falls through with no effect. Type video/mp4
        // leaves thumb unchanged.
        switch (index) {
            case 0:
                linkType = value;
                break;
            case 1:
                url = value;
                if (linkType != null && linkType.indexOf("image") != -1) {
                    entry.setField("thumb", url);
                }
                break;
        }
    }
}
