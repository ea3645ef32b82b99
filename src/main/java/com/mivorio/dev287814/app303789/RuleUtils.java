/*
 * Builds the text rule RssFeedParser uses for plain elements: the text at path is stored in the
 * FeedEntry field named field.
 */
package com.mivorio.dev287814.app303789;

import java.util.ArrayList;

final class RuleUtils {

    static void addRule(ArrayList rules, final String field, String path) {
        rules.add(new com.a.a.a.a(com.a.a.a.c.TEXT, path) {
            @Override
            public void a(String text, Object target) {
                ((FeedEntry) target).setField(field, text);
            }
        });
    }
}
