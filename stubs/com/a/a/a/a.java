// Stand-in for the unserved rule-based XML parsing library: a rule on one element path.
package com.a.a.a;

public class a {

    final c type;
    final String path;
    final String[] attributeNames;

    public a(c type, String path, String... attributeNames) {
        this.type = type;
        this.path = path;
        this.attributeNames = attributeNames;
    }

    /** ATTRIBUTE rules: the value of attributeNames[index], null when the element lacks it. */
    public void a(int index, String value, Object target) {
    }

    /** TEXT rules: the element's own text, trimmed, when it has any. */
    public void a(String text, Object target) {
    }

    /** TAG rules: the element's start and end. */
    public void a(boolean start, Object target) {
    }
}
