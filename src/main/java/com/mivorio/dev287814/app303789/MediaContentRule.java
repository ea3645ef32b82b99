/*
 * Sets an item's media link from a media content element when its type names an image.
 * Rss20ItemRules registers this rule only when includeMedia is on.
 */
package com.mivorio.dev287814.app303789;

final class MediaContentRule extends com.a.a.a.a {

    final Rss20ItemRules itemRules;
    private String mediaUrl = "";
    private String mediaType = "";

    MediaContentRule(Rss20ItemRules itemRules, com.a.a.a.c type, String pathMatch,
                     String... attributeNames) {
        super(type, pathMatch, attributeNames);
        this.itemRules = itemRules;
    }

    @Override
    public final void a(int index, String value, Object target) {
        FeedEntry entry = (FeedEntry) target;
        // The url from index 0 is kept until index 1 brings the type, so the url must come first.
        // Unlike MrssContentRule, this rule never touches thumb.
        switch (index) {
            case 0:
                mediaUrl = value;
                break;
            case 1:
                mediaType = value;
                if (mediaType != null && mediaType.indexOf("image") != -1) {
                    entry.setField("media_link", mediaUrl);
                }
                break;
        }
    }
}
