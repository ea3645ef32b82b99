/*
 * Turns Atom link attributes on a feed item into either the entry's page link or, for an image
 * enclosure, its media link and thumbnail. The type and rel values are held in fields, and the
 * decision is made only when the href arrives at index 2.
 */
package com.mivorio.dev287814.app303789;

final class AtomLinkRule extends com.a.a.a.a {

    final RssItemRules rules;
    private String type = "";
    private String rel = "";
    private String href = "";

    AtomLinkRule(RssItemRules rules, com.a.a.a.c ruleType, String pathMatch,
                 String... attributeNames) {
        super(ruleType, pathMatch, attributeNames);
        this.rules = rules;
    }

    @Override
    public final void a(int index, String value, Object target) {
        FeedEntry entry = (FeedEntry) target;
        // Type and rel keep their last values between calls. The index 2 check therefore uses
        // whatever was stored most recently.
        switch (index) {
            case 0:
                type = value;
                break;
            case 1:
                rel = value;
                break;
            case 2:
                href = value;
                if (type != null && type.indexOf("image") != -1) {
                    if (rel != null && rel.equals("enclosure")) {
                        entry.setField("media_link", href);
                        entry.setField("thumb", href);
                    }
                }
                // Example: type text/html with rel alternate sets link. Type image/jpeg with rel
                // enclosure sets media link and thumb instead, because an image type never equals
                // text/html.
                if (type == null || type.equals("text/html")) {
                    if (rel == null || rel.equals("self") || rel.equals("alternate")) {
                        entry.setField("link", value);
                    }
                }
        }
    }
}
