/*
 * For media content of an image type, sets the media link and also fills the thumbnail if none is
 * set yet.
 */
package com.mivorio.dev287814.app303789;

final class MrssContentRule extends com.a.a.a.a {

    final RssItemRules rules;
    private String url = "";
    private String type = "";

    MrssContentRule(RssItemRules rules, com.a.a.a.c ruleType, String pathMatch,
                    String... attributeNames) {
        super(ruleType, pathMatch, attributeNames);
        this.rules = rules;
    }

    @Override
    public final void a(int index, String value, Object target) {
        FeedEntry entry = (FeedEntry) target;
        switch (index) {
            case 0:
                this.url = value;
                break;
            case 1:
                type = value;
                // Example: type image/jpeg with an empty thumb sets both fields to the url. If
                // thumb is already a.png, only the media link changes. A null thumb does not equal
                // the empty string, so it also stays.
                if (type != null && type.indexOf("image") != -1) {
                    if ("".equals(entry.thumb)) {
                        entry.setField("thumb", url);
                    }
                    entry.setField("media_link", url);
                }
        }
    }
}
