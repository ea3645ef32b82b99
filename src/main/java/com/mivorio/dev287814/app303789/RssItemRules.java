/*
 * Serves as the base for feed formats, building the attribute rules that feed FeedEntry.
 * Subclasses supply the item path and the field mapping, and every media and group path here is
 * built from getItemPath, so changing it in a subclass moves all of them. Each rule's attribute
 * names are given in the order of the indices its switch handles.
 */
package com.mivorio.dev287814.app303789;

import java.util.ArrayList;
import java.util.Map;

abstract class RssItemRules {

    /**
     * Subclasses override this to add format-specific rules, and the base adds none.
     */
    public void addExtraRules(ArrayList rules) {
    }

    public abstract Map getItemMapping();

    /**
     * Adds the thumbnail, enclosure and Atom link rules in a fixed order. addMrssContentRule adds
     * the media content image rule and addGroupRule adds the group thumbnail rule. Several of
     * these rules replace thumb, so the one that writes last decides its value.
     */
    public void addMediaRules(ArrayList rules, boolean addGroupRule, boolean addMrssContentRule) {
        ThumbnailRule thumbnailRule = new ThumbnailRule(this, com.a.a.a.c.ATTRIBUTE, getItemPath() + "/[http://search.yahoo.com/mrss/]thumbnail", "url");
        rules.add(thumbnailRule);
        // Targets the same element as the rule above but with no slash after mrss in the
        // namespace, so both spellings are registered.
        MrssThumbnailRule mrssThumbnailRule = new MrssThumbnailRule(this, com.a.a.a.c.ATTRIBUTE, getItemPath() + "/[http://search.yahoo.com/mrss]thumbnail", "url");
        rules.add(mrssThumbnailRule);
        MrssContentThumbnailRule mrssContentThumbnailRule = new MrssContentThumbnailRule(this, com.a.a.a.c.ATTRIBUTE, getItemPath() + "/[http://search.yahoo.com/mrss/]content/[http://search.yahoo.com/mrss/]thumbnail", "url");
        rules.add(mrssContentThumbnailRule);
        // Type lands at index 0 and url at index 1, which EnclosureRule reads. Length at index 2
        // has no case there.
        EnclosureRule enclosureRule = new EnclosureRule(this, com.a.a.a.c.ATTRIBUTE, getItemPath() + "/enclosure", "type", "url", "length");
        rules.add(enclosureRule);
        if (addMrssContentRule) {
            MrssContentRule mrssContentRule = new MrssContentRule(this, com.a.a.a.c.ATTRIBUTE, getItemPath() + "/[http://search.yahoo.com/mrss/]content", "url", "type");
            rules.add(mrssContentRule);
        }
        AtomLinkRule atomLinkRule = new AtomLinkRule(this, com.a.a.a.c.ATTRIBUTE, getItemPath() + "/[http://www.w3.org/2005/Atom]link", "type", "rel", "href");
        rules.add(atomLinkRule);
        RuleUtils.addRule(rules, "thumb", getItemPath() + "/image/url");
        RuleUtils.addRule(rules, "thumb", getItemPath() + "/image");
        if (addGroupRule) {
            GroupThumbnailRule groupRule = new GroupThumbnailRule(this, com.a.a.a.c.ATTRIBUTE, getGroupPath() + "/[http://search.yahoo.com/mrss/]thumbnail", "url");
            rules.add(groupRule);
        }
    }

    public abstract String getItemPath();

    /**
     * Adds rules for the media group: its thumbnail url, a content url that is kept only for
     * format 5, its uploaded date as updated, and its description, which FeedEntry appends to any
     * earlier one.
     */
    public void addGroupRules(ArrayList rules) {
        GroupImageUrlRule groupImageUrlRule = new GroupImageUrlRule(this, com.a.a.a.c.ATTRIBUTE, getGroupPath() + "/[http://search.yahoo.com/mrss/]thumbnail", "url");
        rules.add(groupImageUrlRule);
        YoutubeFormatRule youtubeFormatRule = new YoutubeFormatRule(this, com.a.a.a.c.ATTRIBUTE, getGroupPath() + "/[http://search.yahoo.com/mrss/]content", "url", "[http://gdata.youtube.com/schemas/2007]format");
        rules.add(youtubeFormatRule);
        RuleUtils.addRule(rules, "updated", getGroupPath() + "/[http://gdata.youtube.com/schemas/2007]uploaded");
        RuleUtils.addRule(rules, "description", getGroupPath() + "/[http://search.yahoo.com/mrss/]description");
    }

    /**
     * Example: the item path /rss/channel/item gives that path followed by the namespaced media
     * group element.
     */
    public String getGroupPath() {
        return getItemPath() + "/[http://search.yahoo.com/mrss/]group";
    }
}
