/*
 * Gives the same link handling as AtomLinkRule, but index 0 holds rel and index 1 holds type. Both
 * stored values persist between calls until they are overwritten.
 */
package com.mivorio.dev287814.app303789;

final class AtomLinkTextRule extends com.a.a.a.a {

    final RssFeedParser parser;
    private String href = "";
    private String rel = "";
    private String type = "";

    AtomLinkTextRule(RssFeedParser parser, com.a.a.a.c ruleType, String pathMatch,
                     String... attributeNames) {
        super(ruleType, pathMatch, attributeNames);
        this.parser = parser;
    }

    @Override
    public final void a(int index, String value, Object target) {
        FeedEntry entry = (FeedEntry) target;
        switch (index) {
            case 0:
                rel = value;
                break;
            case 1:
                type = value;
                break;
            case 2:
                href = value;
                // The page link is decided before the image check. Example: rel self with a null
                // type gives a link. Rel enclosure with type image/png skips this and sets media
                // link and thumb below.
                if ((type == null || type.equals("text/html")) &&
                        (rel == null || rel.equals("self") || rel.equals("alternate"))) {
                    entry.setField("link", value);
                }
                if (type != null && type.indexOf("image") != -1) {
                    if (rel != null && rel.equals("enclosure")) {
                        entry.setField("media_link", value);
                        entry.setField("thumb", value);
                    }
                }
        }
    }
}
