/*
 * Sets the media link from a media group content url when its format attribute equals 5.
 */
package com.mivorio.dev287814.app303789;

final class YoutubeFormatRule extends com.a.a.a.a {

    final RssItemRules rules;
    private String mediaUrl = "";
    private String format = "";

    YoutubeFormatRule(RssItemRules rules, com.a.a.a.c type, String pathMatch,
                      String... attributeNames) {
        super(type, pathMatch, attributeNames);
        this.rules = rules;
    }

    @Override
    public final void a(int index, String value, Object target) {
        FeedEntry entry = (FeedEntry) target;
        // The url from index 0 is held until index 1 brings the format. Any other format, or a
        // null one, leaves the media link unchanged.
        switch (index) {
            case 0:
                mediaUrl = value;
                break;
            case 1:
                format = value;
                if (format != null && format.equals("5")) {
                    entry.setField("media_link", mediaUrl);
                }
                break;
        }
    }
}
