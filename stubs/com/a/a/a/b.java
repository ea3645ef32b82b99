// Stand-in for the unserved rule-based XML parsing library: runs rules over a namespace-aware pull parser.
package com.a.a.a;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class b {

    private final List<a> rules;

    public b(List<a> rules) {
        this.rules = rules;
    }

    private static String name(String namespace, String localName) {
        return namespace == null || namespace.isEmpty() ? localName : "[" + namespace + "]" + localName;
    }

    public void a(InputStream in, Object target) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(in, null);
        ArrayList<String> paths = new ArrayList<>();
        ArrayList<StringBuilder> texts = new ArrayList<>();
        String path = "";
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                paths.add(path);
                path += "/" + name(parser.getNamespace(), parser.getName());
                texts.add(new StringBuilder());
                for (a rule : rules) {
                    if (!rule.path.equals(path)) {
                        continue;
                    }
                    if (rule.type == c.TAG) {
                        rule.a(true, target);
                    } else if (rule.type == c.ATTRIBUTE) {
                        for (int i = 0; i < rule.attributeNames.length; i++) {
                            String value = null;
                            for (int j = 0; j < parser.getAttributeCount(); j++) {
                                if (rule.attributeNames[i].equals(name(parser.getAttributeNamespace(j), parser.getAttributeName(j)))) {
                                    value = parser.getAttributeValue(j);
                                }
                            }
                            rule.a(i, value, target);
                        }
                    }
                }
            } else if (event == XmlPullParser.TEXT && !texts.isEmpty()) {
                texts.get(texts.size() - 1).append(parser.getText());
            } else if (event == XmlPullParser.END_TAG) {
                String text = texts.remove(texts.size() - 1).toString().trim();
                for (a rule : rules) {
                    if (!rule.path.equals(path)) {
                        continue;
                    }
                    if (rule.type == c.TEXT && !text.isEmpty()) {
                        rule.a(text, target);
                    } else if (rule.type == c.TAG) {
                        rule.a(false, target);
                    }
                }
                path = paths.remove(paths.size() - 1);
            }
        }
    }
}
