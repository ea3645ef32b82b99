/*
 * Supplies the RSS 2.0 paths: each item field name maps to its element path, and the ITEM key
 * marks the repeating item element. The extra rules add the channel image and, optionally, media
 * content images.
 */
package com.mivorio.dev287814.app303789;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class Rss20ItemRules extends RssItemRules {

    private boolean includeMedia = false;

    public Rss20ItemRules(boolean includeMedia) {
        this.includeMedia = includeMedia;
    }

    @Override
    public final Map getItemMapping() {
        Map<String, String> fields = new HashMap<>();
        fields.put("title", "/rss/channel/item/title");
        fields.put("link", "/rss/channel/item/link");
        fields.put("description", "/rss/channel/item/description");
        fields.put("pubdate", "/rss/channel/item/pubDate");
        fields.put("encoded", "/rss/channel/item/[http://purl.org/rss/1.0/modules/content/]encoded");
        fields.put("ITEM", "/rss/channel/item");
        return fields;
    }

    @Override
    public final void addExtraRules(ArrayList rules) {
        RuleUtils.addRule(rules, "channel_image", "/rss/channel/image/url");
        if (includeMedia) {
            MediaContentRule rule = new MediaContentRule(this, com.a.a.a.c.ATTRIBUTE,
                    "/rss/channel/item/[http://search.yahoo.com/mrss/]content", "url", "type");
            rules.add(rule);
        }
    }

    @Override
    public final String getItemPath() {
        return "/rss/channel/item";
    }
}
